package com.ixvera.ui.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of rows; depending on the endpoint they come as "list", "goods" or "banner".
 */
public class ListBean<T> implements Serializable {

    private List<T> list;
    private List<T> goods;
    private List<T> banner;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public List<T> getGoods() {
        return goods;
    }

    public void setGoods(List<T> goods) {
        this.goods = goods;
    }

    public List<T> getBanner() {
        return banner;
    }

    public void setBanner(List<T> banner) {
        this.banner = banner;
    }
}
