package com.fenmefen.tumourhelper.service

// Broadcast action sent once the main page data has been synced
const val ACTION_SYN_MAINPAGE = "com.fenmefen.tumourhelper.sync"
