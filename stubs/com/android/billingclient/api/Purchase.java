package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Stand-in for Play Billing's Purchase, which is not to be had here: one purchase as the store
 * describes it in JSON. Members keep their names in the compiled library ({@code a} the original
 * JSON, {@code c} the parsed JSON, {@code a()} the state, {@code b()} the token, {@code c()} the
 * product ids). Nothing here makes a purchase: billing here answers unpaid, and only a test's own
 * code constructs one.
 */
public class Purchase {
    public final String a;
    public final JSONObject c;

    public Purchase(String originalJson) throws JSONException {
        this.a = originalJson;
        this.c = new JSONObject(originalJson);
    }

    /** Purchase state: 2 (pending) when the JSON says 4, else 1 (purchased), as in the library. */
    public int a() {
        return c.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }

    /** The purchase token. */
    public String b() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    /** The purchased product ids. */
    public ArrayList<String> c() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }
}
