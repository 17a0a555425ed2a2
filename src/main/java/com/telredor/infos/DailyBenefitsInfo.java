/*
 * Read-only reply model: the payload sits under data, which groups one VideoBean, one LuckyBean
 * and a list of MealsBean.
 */
package com.telredor.infos;

import java.util.List;

/** Today's benefits: watch-video, red packets and meal subsidies. */
public class DailyBenefitsInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The payload object; any key the reply leaves out leaves its field null.
     */
    public static class DataBean {
        private VideoBean video;
        private LuckyBean lucky;
        private List<MealsBean> meals;

        public VideoBean getVideo() {
            return video;
        }

        public LuckyBean getLucky() {
            return lucky;
        }

        public List<MealsBean> getMeals() {
            return meals;
        }
    }
}
