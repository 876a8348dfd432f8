// Stand-in for the Baidu map SDK (com.baidu.mapapi.CoordType), not served by any registry: only what this app calls.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
