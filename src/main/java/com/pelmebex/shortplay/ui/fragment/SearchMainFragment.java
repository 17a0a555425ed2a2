/*
 * Runs the search screen. onInit wires the search box and buttons, and loads the saved keyword
 * list from MgShortCache as JSON. It also asks the server for every drama, using an empty keyword,
 * to fill the three-column discover grid. search puts the keyword at the front of history, saves
 * it, and swaps the discover views for a result list built through the same request call. history
 * is shared by the fragment and HistoryAdapter, so every change goes through saveHistory. Taps on
 * any drama go through play.
 */
package com.pelmebex.shortplay.ui.fragment;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelmebex.alib.ui.fragment.HostBindingFragment;
import com.pelmebex.shortplay.api.Api;
import com.pelmebex.shortplay.databinding.SearchMainLayoutBinding;
import com.pelmebex.shortplay.databinding.SearchViewLayoutABinding;
import com.pelmebex.shortplay.ui.cache.MgShortCache;
import com.pelmebex.shortplay.ui.fragment.adapter.SearchInfoAdapter;
import com.pelmebex.shortplay.ui.fragment.adapter.SearchInfoShowAdapter;
import com.pelmebex.start.shortinfo.searcha.SearchInfo;
import com.pelmebex.start.shortinfo.searcha.SeriesInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import kotlin.Unit;

/**
 * Search: before searching, the keywords searched before (newest first; tap one to search it again, × to forget it)
 * and the dramas to discover; then the dramas whose name, tags or intro hold the keyword. A drama plays in
 * PlayDetialAFragment.
 */
public class SearchMainFragment extends HostBindingFragment<SearchMainLayoutBinding> {
    /**
     * The keyword is appended as-is after keyword=, so callers must Uri.encode it first, as
     * request does.
     */
    static final String SEARCH_URL = "https://api.example/api/short/search?keyword=";
    /**
     * Cache key under which the keyword list is stored as a JSON array of strings.
     */
    static final String HISTORY = "searchHistory";
    /**
     * Newest keyword first; search removes a keyword before re-adding it, so a keyword searched
     * again is not listed twice.
     */
    List<String> history;
    HistoryAdapter historyAdapter = new HistoryAdapter();

    @Override
    public void onInit() {
        super.onInit();
        SearchMainLayoutBinding b = getBinding();
        b.ivMgShortSearchBack.setOnClickListener(v -> requireActivity().finish());
        b.ivSearchDeleteKeyword.setOnClickListener(v -> b.eitMgShortKeyward.setText(""));
        // The search icon and the keyboard action both search the trimmed text; returning true
        // consumes every editor action, whatever its actionId.
        b.ivSearch.setOnClickListener(v -> search(b.eitMgShortKeyward.getText().toString().trim()));
        b.eitMgShortKeyward.setOnEditorActionListener((v, actionId, event) -> {
            search(b.eitMgShortKeyward.getText().toString().trim());
            return true;
        });
        // An empty stored value starts a new list; any other value is parsed, so the cache value
        // must stay a JSON array of strings.
        String saved = MgShortCache.getInstance().getValue(HISTORY);
        history = saved.isEmpty() ? new ArrayList<>() : new Gson().fromJson(saved, new TypeToken<List<String>>() {
        }.getType());
        b.rcySearchKeyword.setLayoutManager(new LinearLayoutManager(getContext()));
        b.rcySearchKeyword.setAdapter(historyAdapter);
        // Hides the keyword panel at start when there is no history, matching what saveHistory
        // does after each change.
        b.rlMgShortSearchKeywords.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        b.rcySearchKeywordInfo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        b.rylMgShortList.setLayoutManager(new LinearLayoutManager(getContext()));
        SearchInfoAdapter discover = new SearchInfoAdapter(getContext());
        discover.setOnCustomClick((view, position, seriesInfoBean) -> play(seriesInfoBean));
        // The discover grid gets its adapter only when the full list arrives, so it stays empty if
        // the request fails or returns no success.
        request("", list -> {
            discover.setData(list);
            b.rcySearchKeywordInfo.setAdapter(discover);
        });
    }

    /**
     * An empty keyword only shows a toast. Otherwise the keyword is written into the box, so a
     * history tap shows what is searched. It is then moved to the front and saved before the
     * request goes out: with history [a, b], searching b gives [b, a].
     */
    void search(String keyword) {
        if (keyword.isEmpty()) {
            Toast.makeText(getContext(), "请输入短剧名称", Toast.LENGTH_SHORT).show();
            return;
        }
        SearchMainLayoutBinding b = getBinding();
        b.eitMgShortKeyward.setText(keyword);
        history.remove(keyword);
        history.add(0, keyword);
        saveHistory();
        // Each result builds a new adapter and hides the history panel and the discover grid; an
        // empty result still shows the empty list, plus a toast.
        request(keyword, list -> {
            SearchInfoShowAdapter found = new SearchInfoShowAdapter(getContext());
            found.setData(list);
            found.setOnCustomClick((view, position, seriesInfoBean) -> play(seriesInfoBean));
            b.rylMgShortList.setAdapter(found);
            b.rylMgShortList.setVisibility(View.VISIBLE);
            b.rlMgShortSearchKeywords.setVisibility(View.GONE);
            b.rcySearchKeywordInfo.setVisibility(View.GONE);
            if (list.isEmpty()) {
                Toast.makeText(getContext(), "没有找到“" + keyword + "”相关的短剧", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The dramas that the keyword finds ("" finds them all). */
    void request(String keyword, Consumer<List<SeriesInfoBean>> show) {
        // An empty keyword yields a URL ending in keyword=. The callback drops a null body, and
        // any response once isBindingInit() is false, so show never touches views that are gone. A
        // response whose success is not true calls nothing.
        Api.INSTANCE.get(SEARCH_URL + Uri.encode(keyword), (json, response) -> {
            if (json != null && isBindingInit()) {
                SearchInfo info = new Gson().fromJson(json, SearchInfo.class);
                // Boolean.TRUE.equals treats a null success flag as failure instead of throwing
                // while unboxing.
                if (Boolean.TRUE.equals(info.isSuccess())) {
                    show.accept(info.getData().getSeriesInfo());
                }
            }
            // The callback is a Kotlin function type, so it must return Unit.
            return Unit.INSTANCE;
        });
    }

    void play(SeriesInfoBean seriesInfoBean) {
        // The series id string is parsed as a long, so a non-numeric id throws
        // NumberFormatException; -1 goes as the second page parameter.
        startPage(PlayDetialAFragment.class, Long.parseLong(seriesInfoBean.getSeriesId()), -1);
    }

    /**
     * The single path for every history change, so the cache, the rows and the panel visibility
     * stay in step; notifyDataSetChanged redraws all rows because moves and removals shift
     * positions.
     */
    void saveHistory() {
        MgShortCache.getInstance().setValue(HISTORY, new Gson().toJson(history));
        historyAdapter.notifyDataSetChanged();
        getBinding().rlMgShortSearchKeywords.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The keywords searched before: a tap searches one again, × forgets it. */
    class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(SearchViewLayoutABinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The lambdas below capture the keyword rather than the position, so a tap after the
            // list has shifted still acts on the word shown.
            String keyword = history.get(position);
            holder.row.tvMgShortHistorySearchText.setText(keyword);
            holder.row.rlMgShortHistorySrarch.setOnClickListener(v -> search(keyword));
            holder.row.ivMgShortHistorySearchDelete.setOnClickListener(v -> {
                // Removing by value drops the keyword wherever it now sits in the list.
                history.remove(keyword);
                saveHistory();
            });
        }

        @Override
        public int getItemCount() {
            return history.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            SearchViewLayoutABinding row;

            Holder(SearchViewLayoutABinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
