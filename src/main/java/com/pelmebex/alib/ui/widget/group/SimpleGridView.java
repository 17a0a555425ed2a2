package com.pelmebex.alib.ui.widget.group;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SimpleArrayMap;

import com.pelmebex.alib.common.MapUtils;
import com.pelmebex.shortplay.R;

/**
 * Lays out children left to right and wraps to a new row when the next child would pass the right
 * edge, with horizontal and vertical gaps and optional outer gaps inside the padding. When a
 * column count is set, every visible child gets the same width, derived from the available width.
 * onMeasure runs the wrapping pass to size the group from each row's height, and onLayout repeats
 * it to place children, then shifts them for centre or bottom alignment within their row. Gone
 * children are skipped in both passes, and clicks report a child's index through its view id.
 */
public class SimpleGridView extends ViewGroup implements View.OnClickListener{

    private int mXSpace, mYSpace;
    private boolean mOutter = true; //true外面有间距
    private OnItemClickListener mOnItemClickListener;
    private final int mAligin; //0左对齐，1居中对齐，2底部对齐
    private int mColumn; //0默认排满

    public SimpleGridView(Context context){
        this(context,null);
    }

    public SimpleGridView(Context context, AttributeSet attrs){
        this(context,attrs,0);
    }

    public SimpleGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Reads spacing, outer-gap flag, alignment and column count from XML, with defaults 0, 0,
        // true, 0 and 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleGridView, 0, 0);
        mXSpace = a.getDimensionPixelSize(R.styleable.SimpleGridView_xspace, 0);
        mYSpace = a.getDimensionPixelSize(R.styleable.SimpleGridView_yspace, 0);
        mOutter = a.getBoolean(R.styleable.SimpleGridView_outter,true);
        mAligin = a.getInt(R.styleable.SimpleGridView_sgv_align,0);
        mColumn = a.getInt(R.styleable.SimpleGridView_sgv_column,0);
        a.recycle();
    }

    public void setColumn(int column){
        mColumn = column;
    }

    public void setXSpace(int xSpace){
        mXSpace = xSpace;
    }

    public void setYSpace(int ySpace){
        mYSpace = ySpace;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The usable band runs from startLeft to right; with outer gaps, one xSpace also sits
        // between the padding and the first and last child.
        int startLeft = mOutter ? getPaddingLeft() + mXSpace : getPaddingLeft();
        int curLeft = startLeft;
        int right = mOutter ? r - l - getPaddingRight() - mXSpace : r - l - getPaddingRight();
        int curRow = 0;
        int curTop = 0;
        if(mOutter) curTop = getPaddingTop() + mYSpace;
        else curTop = getPaddingTop();
        // Child rectangles are keyed by child index so the second loop can find them; row heights
        // and row extents are keyed by row number.
        SimpleArrayMap<Integer,ChildLayoutInfo> map = new SimpleArrayMap<>();
        SimpleArrayMap<Integer,Integer> maxHeightMap = new SimpleArrayMap<>();
        SimpleArrayMap<Integer,RowInfo> rowLeftRightInfos = new SimpleArrayMap<>();
        for(int i=0;i<getChildCount();i++) {
            View child = getChildAt(i);
            if(child.getVisibility() == View.GONE) continue;
            int cw = child.getMeasuredWidth();
            // A fixed column width replaces the measured width, matching the width onMeasure
            // forced on the child.
            if(mColumn > 0) cw = getChildWidth(r-l);
            int ch = child.getMeasuredHeight();
            ChildLayoutInfo info = new ChildLayoutInfo();
            int curRight = curLeft + cw;
            if (curRight > right) {
                curLeft = startLeft;
                curRight = curLeft + cw;
                curRow++;
                // The containsKey check leaves top unchanged when the previous row received no
                // child, which happens when the first child alone is wider than the band.
                if(maxHeightMap.containsKey(curRow - 1) && i < getChildCount()){
                    curTop += maxHeightMap.get(curRow - 1);
                    curTop += mYSpace;
                }
            }
            MapUtils.putMaxInt(maxHeightMap,curRow,ch);
            info.row = curRow;
            info.left = curRight - cw;
            info.right = curRight;
            if(mOutter) info.top = curTop;
            else info.top = curTop;
            info.bottom = curTop + ch;
            map.put(i,info);
            curLeft = curRight + mXSpace;
            RowInfo rowInfo = rowLeftRightInfos.get(curRow);
            if(rowInfo == null) {
                rowInfo = new RowInfo();
                rowLeftRightInfos.put(curRow, rowInfo);
            }
            // start comes from the first child placed in the row, while end is overwritten each
            // time, so it ends at the last child's right edge.
            if(rowInfo.start == -1) rowInfo.start = info.left;
            rowInfo.end = info.right;
        }
        for(int i=0;i<getChildCount();i++){
            View child = getChildAt(i);
            if(child.getVisibility() == View.GONE) continue;
            ChildLayoutInfo info = map.get(i);
            if(mAligin == 1) {
                //Y轴居中
                int height = info.bottom - info.top;
                // Shifts by half the gap between row height and child height; for example, a 60 px
                // child in a 100 px row moves down 20 px.
                info.top = info.top + (maxHeightMap.get(info.row) - info.bottom + info.top)/2;
                info.bottom = info.top + height;
                //X轴居中
                RowInfo rowInfo = rowLeftRightInfos.get(info.row);
                // Centres the row's span in the band; for example, a 900 px band holding children
                // spanning 600 px gives an offset of 150.
                int offset = (right - startLeft - (rowInfo.end - rowInfo.start))/2;
                info.left += offset;
                info.right += offset;
            }else if(mAligin == 2){
                //底部对齐
                int height = info.bottom - info.top;
                // Moves the child down by the row height minus its own height, so its bottom lines
                // up with the tallest child in the row. Alignment 0 keeps the top-left positions.
                height = maxHeightMap.get(info.row) - height;
                info.top += height;
                info.bottom += height;
            }
            child.layout(info.left, info.top, info.right, info.bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int startLeft = mOutter ? getPaddingLeft() + mXSpace : getPaddingLeft();
        int curLeft = startLeft;
        int right = mOutter ? MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight() - mXSpace : MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight();
        int curTop = 0, curRow = 0;
        if(mOutter) curTop = getPaddingTop() + mYSpace;
        else curTop = getPaddingTop();
        int cw = getChildWidth(MeasureSpec.getSize(widthMeasureSpec));
        int maxRight = 0;
        SimpleArrayMap<Integer,Integer> maxHeightMap = new SimpleArrayMap<>();
        for(int i=0;i<getChildCount();i++){
            View child = getChildAt(i);
            if(child.getVisibility() == View.GONE) continue;
            LayoutParams params = child.getLayoutParams();
            // This writes the column width into the child's own LayoutParams, so the change stays
            // on the child after measuring.
            if(mColumn > 0) params.width = cw;
            int childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec,child.getPaddingLeft()+child.getPaddingRight(),params.width);
            int childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec,child.getPaddingTop()+child.getPaddingBottom(),params.height);
            child.measure(childWidthMeasureSpec,childHeightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            int curRight = curLeft + childWidth;
            // Applies the same wrap rule as onLayout, so both passes agree on which row each child
            // falls into.
            if(curRight > right){
                curLeft = startLeft;
                curRight = curLeft + childWidth;
                curRow ++;
                if(maxHeightMap.containsKey(curRow - 1) && i <= getChildCount()-1){
                    curTop += maxHeightMap.get(curRow - 1);
                    curTop += mYSpace;
                }
            }
            curLeft = curRight + mXSpace;
            MapUtils.putMaxInt(maxHeightMap,curRow,childHeight);
            maxRight = Math.max(maxRight, curRight);
        }

        int maxHeight = 0;
        // The last row's height is added here because the loop only adds a row's height when it
        // wraps past that row.
        if(maxHeightMap.containsKey(curRow)) maxHeight = maxHeightMap.get(curRow);
        curTop += maxHeight;
        if(mOutter) curTop += mYSpace;
        int measuredHeight = resolveSizeAndState(Math.max(curTop + getPaddingBottom(),getSuggestedMinimumHeight()),heightMeasureSpec,0);
        // Width wraps to the rightmost child plus the outer gap and right padding, never less than
        // the horizontal padding; resolveSizeAndState then applies the parent's exact or maximum
        // limit.
        int contentWidth = Math.max(maxRight + (mOutter ? mXSpace : 0) + getPaddingRight(), getPaddingLeft() + getPaddingRight());
        int measuredWidth = resolveSizeAndState(Math.max(contentWidth,getSuggestedMinimumWidth()),widthMeasureSpec,0);
        setMeasuredDimension(measuredWidth,measuredHeight);
    }

    /**
     * Splits the content width evenly after removing the gaps; for example, width 1000, padding 20
     * each side, 3 columns, xSpace 10 and outer gaps give (960 - 20 - 20) / 3 = 306, with the
     * remainder dropped. It returns 0 when no column count is set.
     */
    private int getChildWidth(int measureWidth){
        int cw = 0;
        if(mColumn > 0){
            cw = measureWidth - getPaddingLeft() - getPaddingRight();
            cw = cw - (mColumn -1)*mXSpace;
            if(mOutter) cw -= mXSpace*2;
            cw = cw/mColumn;
        }
        return cw;
    }

    /**
     * Each child's id is overwritten with its current index, so children added later get neither
     * an id nor the click listener.
     */
    public void setOnItemListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
        for(int i=0;i<getChildCount();i++){
            View child = getChildAt(i);
            child.setId(i);
            child.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The id reported here is the child's index as it was when the listener was set.
        mOnItemClickListener.onItemClick(v.getId());
    }

    /**
     * A value of -1 marks a row that has no child placed yet.
     */
    private static class RowInfo{
        int start = -1;
        int end = -1;
    }

    /**
     * Holds a child's computed rectangle in this view's coordinates and its row number, passed
     * from the placement loop to the alignment loop.
     */
    private static class ChildLayoutInfo{
        int row;
        int left;
        int right;
        int top;
        int bottom;
    }

    public interface OnItemClickListener{
        void onItemClick(int id);
    }
}
