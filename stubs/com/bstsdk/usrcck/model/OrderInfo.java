// Stand-in for the channel SDK com.bstsdk.usrcck, which can't be had: the order that the adapter hands on.
package com.bstsdk.usrcck.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class OrderInfo {

    private final Map<String, Object> fields = new LinkedHashMap<>();

    public void setCpOrderID(String cpOrderID) { fields.put("cpOrderID", cpOrderID); }

    public void setAmount(double amount) { fields.put("amount", amount); }

    public void setCount(int count) { fields.put("count", count); }

    public void setGoodsID(String goodsID) { fields.put("goodsID", goodsID); }

    public void setGoodsName(String goodsName) { fields.put("goodsName", goodsName); }

    public void setGoodsDesc(String goodsDesc) { fields.put("goodsDesc", goodsDesc); }

    public void setExtrasParams(String extrasParams) { fields.put("extrasParams", extrasParams); }

    @Override
    public String toString() {
        return "OrderInfo" + fields;
    }
}
