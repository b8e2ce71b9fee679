/*
 * Declares an empty class with no fields or methods.
 */
package com.mellato.magicforest.home.beans;

public class CollectionSelectionBean {
}
