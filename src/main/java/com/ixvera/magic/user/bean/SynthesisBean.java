package com.ixvera.magic.user.bean;

import java.util.List;

/**
 * One synthesis plan: the goods it consumes (voList) and the goods it may give, each with its
 * rate (rateList).
 */
public class SynthesisBean {

    private int id;
    private String name;
    private List<ComposeDTO> voList;
    private List<ResultDTO> rateList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ComposeDTO> getVoList() {
        return voList;
    }

    public void setVoList(List<ComposeDTO> voList) {
        this.voList = voList;
    }

    public List<ResultDTO> getRateList() {
        return rateList;
    }

    public void setRateList(List<ResultDTO> rateList) {
        this.rateList = rateList;
    }

    /**
     * An input of the plan: num items of the goods are needed, useNum of them are held.
     */
    public static class ComposeDTO {

        private String goodname;
        private String titileimage;
        private int num;
        private int useNum;

        public String getGoodname() {
            return goodname;
        }

        public void setGoodname(String goodname) {
            this.goodname = goodname;
        }

        public String getTitileimage() {
            return titileimage;
        }

        public void setTitileimage(String titileimage) {
            this.titileimage = titileimage;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getUseNum() {
            return useNum;
        }

        public void setUseNum(int useNum) {
            this.useNum = useNum;
        }
    }

    /**
     * A possible result of the plan and its rate in percent, kept as the server writes it.
     */
    public static class ResultDTO {

        private String goodname;
        private String titileimage;
        private String rate;

        public String getGoodname() {
            return goodname;
        }

        public void setGoodname(String goodname) {
            this.goodname = goodname;
        }

        public String getTitileimage() {
            return titileimage;
        }

        public void setTitileimage(String titileimage) {
            this.titileimage = titileimage;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}
