/*
 * Reply envelope from the activity server; FBTools treats code 0 as success and then reads data.
 */
package com.fb.fbtools.libs.http;

public class Bean<T> {
    private int code;
    private String message;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
