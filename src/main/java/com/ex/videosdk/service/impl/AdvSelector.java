package com.ex.videosdk.service.impl;

import advapi.RewardVideoAdvStrategy;

/** A reward video strategy that picks the platform among the config's motivation ad types. */
public interface AdvSelector extends RewardVideoAdvStrategy {
}
