package com.ixvera.magic.order.bean;

/**
 * A cancel reason of an order list; the list fragment only declares a list of them.
 */
public class CancelBean {

}
