/*
 * Holds the side effects of one group behind a success flag, each as a read-only record of its
 * name, definition and five grade texts.
 */
package com.fenmefen.tumourhelper.bean;

import java.util.List;

/**
 * Answer of getSideEffect/&lt;code&gt;: the side effects of a group, each with its definition and
 * the description of grades 1 to 5.
 */
public class DiseaseEventBean {

    /**
     * success is a plain int, so it reads 0 when never filled.
     */
    private int success;
    private List<SideEffectDetailBean> sideEffectList;

    public int getSuccess() {
        return success;
    }

    public List<SideEffectDetailBean> getSideEffectList() {
        return sideEffectList;
    }

    public static class SideEffectDetailBean {

        /**
         * The grades are five separate fields rather than a list, so grade n is read through
         * getLevel with that number; a grade never filled stays null.
         */
        private String name;
        private String definition;
        private String level1;
        private String level2;
        private String level3;
        private String level4;
        private String level5;

        public String getName() {
            return name;
        }

        public String getDefinition() {
            return definition;
        }

        public String getLevel1() {
            return level1;
        }

        public String getLevel2() {
            return level2;
        }

        public String getLevel3() {
            return level3;
        }

        public String getLevel4() {
            return level4;
        }

        public String getLevel5() {
            return level5;
        }
    }
}
