package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.base.viewmodel.BaseViewModel

/** The home activity's view model (the home fragment holds the state). */
class MainViewModel : BaseViewModel()
