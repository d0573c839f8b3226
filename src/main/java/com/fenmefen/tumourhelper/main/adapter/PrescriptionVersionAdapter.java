/*
 * Declares a class with no fields or methods, so nothing in it can be set up or called.
 */
package com.fenmefen.tumourhelper.main.adapter;

public class PrescriptionVersionAdapter {

}
