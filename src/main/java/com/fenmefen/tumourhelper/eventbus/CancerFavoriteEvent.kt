/*
 * Event holding a nullable Cancer, which callers set directly through the property.
 */
package com.fenmefen.tumourhelper.eventbus

import com.fenmefen.tumourhelper.bean.Cancer

class CancerFavoriteEvent {

    var cancer : Cancer? = null
}
