/*
 * Groups the string lists carried under the convUrl key of an ad record, one list per named event,
 * such as show, click, download and install steps, play progress, and win or fail notices. Gson
 * fills each list from a JSON array of strings under the key in its @SerializedName. A missing key
 * or JSON null leaves the field null, while an empty array gives an empty list, so callers must
 * tell the two apart. The getters hand back the stored list itself, so changes to it are seen by
 * every holder of this object.
 */
package com.lanmelor.infos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Must stay Serializable because AdBaseInfoDTO holds an instance and is itself Serializable. The
 * lists Gson creates for these fields are ArrayLists, which serialize too.
 */
public class ConvUrlDTO implements Serializable {

    /**
     * Gson reads a number or boolean inside one of these arrays as its text. A nested object or
     * array inside it makes the whole parse fail with a JsonSyntaxException.
     */
    @SerializedName("activation")
    private List<String> activation;
    @SerializedName("callLinkClick")
    private List<String> callLinkClick;
    @SerializedName("click")
    private List<String> click;
    @SerializedName("closeAd")
    private List<String> closeAd;
    @SerializedName("continueDown")
    private List<String> continueDown;
    @SerializedName("deeplinkClick")
    private List<String> deeplinkClick;
    @SerializedName("deleteDown")
    private List<String> deleteDown;
    @SerializedName("endDown")
    private List<String> endDown;
    @SerializedName("endInstall")
    private List<String> endInstall;
    @SerializedName("endPlay")
    private List<String> endPlay;
    /**
     * failNoticeArray and winNoticeArray keep the exact key spelling from the JSON, including the
     * Array suffix. A field whose annotation string does not match the key stays null.
     */
    @SerializedName("failNoticeArray")
    private List<String> failNoticeArray;
    @SerializedName("show")
    private List<String> show;
    @SerializedName("startDown")
    private List<String> startDown;
    @SerializedName("startInstall")
    private List<String> startInstall;
    @SerializedName("startPlay")
    private List<String> startPlay;
    @SerializedName("stopDown")
    private List<String> stopDown;
    @SerializedName("stopPlay")
    private List<String> stopPlay;
    @SerializedName("winNoticeArray")
    private List<String> winNoticeArray;

    /**
     * Returns the live list or null, never an empty default.
     */
    public List<String> getActivation() {
        return activation;
    }

    public List<String> getCallLinkClick() {
        return callLinkClick;
    }

    public List<String> getClick() {
        return click;
    }

    public List<String> getCloseAd() {
        return closeAd;
    }

    public List<String> getContinueDown() {
        return continueDown;
    }

    public List<String> getDeeplinkClick() {
        return deeplinkClick;
    }

    public List<String> getDeleteDown() {
        return deleteDown;
    }

    public List<String> getEndDown() {
        return endDown;
    }

    public List<String> getEndInstall() {
        return endInstall;
    }

    public List<String> getEndPlay() {
        return endPlay;
    }

    public List<String> getFailNoticeArray() {
        return failNoticeArray;
    }

    public List<String> getShow() {
        return show;
    }

    public List<String> getStartDown() {
        return startDown;
    }

    public List<String> getStartInstall() {
        return startInstall;
    }

    public List<String> getStartPlay() {
        return startPlay;
    }

    public List<String> getStopDown() {
        return stopDown;
    }

    public List<String> getStopPlay() {
        return stopPlay;
    }

    public List<String> getWinNoticeArray() {
        return winNoticeArray;
    }

    /**
     * The setters keep the caller's list by reference with no copy, so later changes to that list
     * show up here. Passing null clears the event.
     */
    public void setActivation(List<String> activation) {
        this.activation = activation;
    }

    public void setCallLinkClick(List<String> callLinkClick) {
        this.callLinkClick = callLinkClick;
    }

    public void setClick(List<String> click) {
        this.click = click;
    }

    public void setCloseAd(List<String> closeAd) {
        this.closeAd = closeAd;
    }

    public void setContinueDown(List<String> continueDown) {
        this.continueDown = continueDown;
    }

    public void setDeeplinkClick(List<String> deeplinkClick) {
        this.deeplinkClick = deeplinkClick;
    }

    public void setDeleteDown(List<String> deleteDown) {
        this.deleteDown = deleteDown;
    }

    public void setEndDown(List<String> endDown) {
        this.endDown = endDown;
    }

    public void setEndInstall(List<String> endInstall) {
        this.endInstall = endInstall;
    }

    public void setEndPlay(List<String> endPlay) {
        this.endPlay = endPlay;
    }

    public void setFailNoticeArray(List<String> failNoticeArray) {
        this.failNoticeArray = failNoticeArray;
    }

    public void setShow(List<String> show) {
        this.show = show;
    }

    public void setStartDown(List<String> startDown) {
        this.startDown = startDown;
    }

    public void setStartInstall(List<String> startInstall) {
        this.startInstall = startInstall;
    }

    public void setStartPlay(List<String> startPlay) {
        this.startPlay = startPlay;
    }

    public void setStopDown(List<String> stopDown) {
        this.stopDown = stopDown;
    }

    public void setStopPlay(List<String> stopPlay) {
        this.stopPlay = stopPlay;
    }

    public void setWinNoticeArray(List<String> winNoticeArray) {
        this.winNoticeArray = winNoticeArray;
    }
}
