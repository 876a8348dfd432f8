// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview), not served by any registry: only what this app calls.
package com.baoyz.swipemenulistview;

/** Fills the menu of each row. */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
