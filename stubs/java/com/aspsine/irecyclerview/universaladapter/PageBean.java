package com.aspsine.irecyclerview.universaladapter;

/** Stand-in for the irecyclerview universal adapter's page state: refresh replaces, else append. */
public class PageBean {
    private boolean refresh = true;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
