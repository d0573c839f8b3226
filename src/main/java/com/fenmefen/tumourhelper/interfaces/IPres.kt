/*
 * Marker interface with no members that makes implementing types Java-serializable.
 */
package com.fenmefen.tumourhelper.interfaces

import java.io.Serializable

interface IPres : Serializable
