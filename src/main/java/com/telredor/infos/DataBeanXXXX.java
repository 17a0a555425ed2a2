package com.telredor.infos;

/** One game of GameGoldInfo (the wall shows no game row). */
public class DataBeanXXXX {
}
