/*
 * Read-only record of one activity in the server's list; its strings start empty rather than null,
 * and status starts at 0.
 */
package com.fb.fbtools.libs;

public class ActivityBean {
    private String id = "";
    private String type = "";
    private int status;
    private String share_url = "";
    private String fb_link = "";

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getFb_link() {
        return fb_link;
    }
}
