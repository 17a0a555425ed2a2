/*
 * Gson model of a response envelope: err_no and err_msg carry the error status, log_id a log
 * identifier string, and data a DataDTO holding the series list. Fields are boxed, so any key
 * absent from the JSON leaves its field null.
 */
package com.pelmebex.start.shortinfo;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.start.shortinfo.search.DataDTO;

public class MgShortInfo {
    @SerializedName("err_no")
    private Integer errNo;
    @SerializedName("log_id")
    private String logId;
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("err_msg")
    private String errMsg;

    public Integer getErrNo() {
        return errNo;
    }

    public void setErrNo(Integer errNo) {
        this.errNo = errNo;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
