package com.velratix.company.bean;

import com.google.gson.JsonObject;

/**
 * result is the pay data object; its toString() is the JSON text handed to the pay plugin.
 */
public class AllinPayRechargeBean {
    private JsonObject result;

    public JsonObject getResult() {
        return result;
    }
}
