package com.lormeno.priory.templatead.ad;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): the landscape form of RewardPortraitADActivity (its orientation set by the manifest). */
public class RewardLandscapeADActivity extends RewardPortraitADActivity {
}
