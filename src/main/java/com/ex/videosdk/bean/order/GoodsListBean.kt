package com.ex.videosdk.bean.order

/**
 * Fields use snake_case names and default values, so a missing key leaves zero or an empty string;
 * default and disabled are var so they can change after creation.
 */
data class GoodsListBean(// 商品id
    val goods_id: Int = 0,
    // 商品类型
    val goods_type: Int = 0,
    // 商品标题
    val goods_title: String = "",
    // 商品价格
    val goods_price: Int = 0,
    // 描述文案
    val describe_text: String = "",
    // 增加vip时间，天
    val vip_valid_days: Int = 0,
    // 解锁集数
    val unlock_episode_num: Int = 0,
    // 特殊文案
    val special_text: String = "",
    // 是否默认选中
    var default: Int = 0,
    // 价格档位id
    val pay_strategy_id: Int = 0,
    // 是否禁用，默认0
    var disabled: Int = 0,)
