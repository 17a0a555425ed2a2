/*
 * Keeps per-key aggregates in an androidx SimpleArrayMap: the larger or smaller Integer seen for
 * each key, or a growing ArrayList of values per key. Each helper reads the current value with get
 * and calls put only when the key is new or the stored value must change.
 */
package com.pelmebex.alib.common;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

/**
 * SimpleArrayMap 工具类
 *
 */

public class MapUtils {

    /**
     * 在Map中，相同的key，取较大的值。
     */
    public static<K> void putMaxInt(SimpleArrayMap<K, Integer> map, K key,int value) {
        Integer oldValue = map.get(key);//取已经存在的key对应的值
        if (null !=oldValue ) {//如果存在了
            // Equal values leave the entry untouched. For example, with 5 stored, a new 5 or 3
            // keeps 5, while a new 7 stores 7.
            if (oldValue < value) {//比较新值和旧值的大小
                map.put(key, value);//如果新值比较大，则替换旧值
            }
        } else {//如果不存在
            map.put(key, value);//直接放入新值
        }
    }

    /**
     * 在Map中，相同的key，取较小的值
     */
    public static<K> void putMinInt(SimpleArrayMap<K, Integer> map, K key,int value) {
        Integer oldValue = map.get(key);//取已经存在的key对应的值
        if (null != oldValue) {//如果存在了
            if (oldValue > value) {//比较新值和旧值的大小
                map.put(key, value);//如果新值比较小，则替换旧值
            }
        } else {//如果不存在
            map.put(key, value);//直接放入新值
        }
    }

    /**
     * 在Map中，向key对应的List追加values，List不存在时新建。
     */
    public static<K,V> void putArrayList(SimpleArrayMap<K, ArrayList<V>> map, K key,V... values) {
        // Values are appended in argument order with duplicates kept. A call with no values still
        // stores an empty list for a new key.
        ArrayList<V> list = map.get(key);
        if (null == list) {
            list = new ArrayList<V>();
            for (V v : values) {
                list.add(v);
            }
            map.put(key, list);
        } else {
            for (V v : values) {
                list.add(v);
            }
        }
    }


}
