/*
 * Leaves data as a raw Gson JsonElement, so callers check its shape themselves.
 */
package com.norvilor.amallb2b_android.bean;

import com.google.gson.JsonElement;

public class CityPublicBean extends BaseBean {

    private JsonElement data;

    public JsonElement getData() {
        return data;
    }
}
