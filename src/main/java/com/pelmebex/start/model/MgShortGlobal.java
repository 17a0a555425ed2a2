/*
 * Holds one eagerly created instance whose public fields are read and written directly by the
 * pages, with no copying or locking here.
 */
package com.pelmebex.start.model;

import com.pelmebex.start.shortinfo.SeriesInfoDTO;

import java.util.ArrayList;
import java.util.List;

/** What the short-drama pages share while the process runs: watch history, likes, favourites, the app's own channels. */
public class MgShortGlobal {
    private static final MgShortGlobal instance = new MgShortGlobal();

    /**
     * CenterFragment copies these lists before showing them, so its reversing never reorders them.
     */
    public List<SeriesInfoDTO> seriesInfoDTOS = new ArrayList<>();
    public List<SeriesInfoDTO> dianzanInfoDTOS = new ArrayList<>();
    public List<SeriesInfoDTO> shouchangInfoDTOS = new ArrayList<>();
    /** The app's own series channels, {success, data:{channel1_series_id..channel4_series_id}} (MgShortInitServer). */
    public String customInfo;

    public static MgShortGlobal getInstance() {
        return instance;
    }
}
