/*
 * Models one page of a paged result: page number, page size, total and a list of ListBean records,
 * each mapped by Gson from the member named in its annotation. SplitDetailInfo holds it as data,
 * so one Gson pass fills the page and every entry in the list.
 */
package com.pelmebex.shortplay.infos;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DataBeanX {

    @SerializedName("pageNum")
    private Integer pageNum;
    @SerializedName("pageSize")
    private Integer pageSize;
    @SerializedName("total")
    private Integer total;
    /**
     * Gson creates the list and one ListBean per array element; when the member is missing, the
     * field stays null rather than empty.
     */
    @SerializedName("list")
    private List<ListBean> list;

    public static DataBeanX objectFromData(String str) {

        return new Gson().fromJson(str, DataBeanX.class);
    }

    public static DataBeanX objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), DataBeanX.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
}
