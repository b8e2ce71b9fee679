/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.ixvera.magic.order.bean;

public class SeeSourceBean {

}
