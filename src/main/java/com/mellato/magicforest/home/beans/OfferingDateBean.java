/*
 * Holds one sale slot as a day and a time, both kept as text, plus the list of goods sold in that
 * slot. Each goods entry is a nested Data holder. Every field is read and written through plain
 * getters and setters, with no checks and no derived values.
 */
package com.mellato.magicforest.home.beans;

import java.util.List;

/**
 * One sale-time group of /api/index/getPreGoods: a day, a time and the goods on sale then.
 */
public class OfferingDateBean {
    private String day;
    private String time;
    /**
     * Stays null when it is never set, so callers must check it before walking the goods.
     */
    private List<Data> data;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One goods item of the group.
     */
    public static class Data {
        private String id;
        /**
         * Read and written through getTitileimage and setTitileimage under this same spelling.
         */
        private String titileimage;
        private String goodname;
        /**
         * A primitive, so it reads 0 when never set rather than null.
         */
        private int goodsize;
        /**
         * Kept as text, so any formatting is left as received and no arithmetic is done here.
         */
        private String price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitileimage() {
            return titileimage;
        }

        public void setTitileimage(String titileimage) {
            this.titileimage = titileimage;
        }

        public String getGoodname() {
            return goodname;
        }

        public void setGoodname(String goodname) {
            this.goodname = goodname;
        }

        public int getGoodsize() {
            return goodsize;
        }

        public void setGoodsize(int goodsize) {
            this.goodsize = goodsize;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
