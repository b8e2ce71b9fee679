/*
 * Declares an empty class with no declared members; it holds no state.
 */
package com.ixvera.magic.order.bean;

public class SupplyOrderBean {

}
