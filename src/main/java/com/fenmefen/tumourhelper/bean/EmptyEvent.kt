/*
 * Holds no data, and as a plain class its instances compare by identity.
 */
package com.fenmefen.tumourhelper.bean

class EmptyEvent
