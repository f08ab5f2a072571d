/*
 * Lays out text labels left to right in wrapping lines and tracks which labels are selected by
 * child index. Taps go to onLabelClick, which applies the maxSelect policy. Every real state
 * change then goes through setSelect, which updates the list, repaints the label and notifies the
 * listener. onMeasure and onLayout apply the same wrap rule.
 */
package com.velratix.company.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velratix.company.fragment.product.ProductCommentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels laid out left to right in wrapping lines. Tapping a label selects it (at most maxSelect
 * at once; with 1, the new label replaces the old one) or, with more than 1, deselects it. Every
 * change of a label's state, also through setSelects, is reported to the listener.
 */
public class LabelsView extends ViewGroup {

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(View label, String data, boolean isSelect, int position);
    }

    /**
     * Child indices of the selected labels; setLabels clears it because these indices belong to
     * the old children.
     */
    private final List<Integer> selected = new ArrayList<>();
    /**
     * 1 means single choice; above 1 it caps how many labels can be selected; zero or below leaves
     * the count uncapped.
     */
    private int maxSelect = 1;
    private OnLabelSelectChangeListener listener;
    private final int space;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp in pixels: the gap between labels and between lines, and the unit for label padding
        // and corner radius.
        space = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            // With space at 8 dp, this gives 12 dp on the sides and 4 dp on the top and bottom.
            label.setPadding(space * 3 / 2, space / 2, space * 3 / 2, space / 2);
            GradientDrawable bg = new GradientDrawable();
            // Each label needs its own drawable, because paint changes the stroke of one label at
            // a time.
            bg.setCornerRadius(space * 2);
            label.setBackground(bg);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLabelClick(position);
                }
            });
            addView(label);
            // Paints the unselected look directly, so building the labels fires no listener calls.
            paint(label, false);
        }
    }

    private void onLabelClick(int position) {
        if (selected.contains(position)) {
            // In single-choice mode, a tap on the selected label keeps it selected.
            if (maxSelect != 1) {
                setSelect(position, false);
            }
            return;
        }
        if (maxSelect == 1) {
            // Loops over a copy, since setSelect removes entries from selected during the loop.
            for (Integer other : new ArrayList<>(selected)) {
                setSelect(other, false);
            }
        } else if (maxSelect > 0 && selected.size() >= maxSelect) {
            // Cap reached: with maxSelect 3 and three labels selected, a fourth tap changes
            // nothing.
            return;
        }
        setSelect(position, true);
    }

    private void setSelect(int position, boolean select) {
        // Skips unchanged states, so the listener only hears about real changes.
        if (select == selected.contains(position)) {
            return;
        }
        if (select) {
            selected.add(position);
        } else {
            selected.remove(Integer.valueOf(position));
        }
        TextView label = (TextView) getChildAt(position);
        paint(label, select);
        if (listener != null) {
            listener.onLabelSelectChange(label, label.getText().toString(), select, position);
        }
    }

    private void paint(TextView label, boolean select) {
        int color = select ? Color.RED : Color.GRAY;
        label.setTextColor(color);
        ((GradientDrawable) label.getBackground()).setStroke(2, color);
    }

    /**
     * Selects exactly the given positions.
     */
    public void setSelects(int... positions) {
        // Out-of-range positions are dropped. Deselections run before selections, and maxSelect is
        // not applied here.
        List<Integer> wanted = new ArrayList<>();
        for (int p : positions) {
            if (p >= 0 && p < getChildCount()) {
                wanted.add(p);
            }
        }
        for (Integer old : new ArrayList<>(selected)) {
            if (!wanted.contains(old)) {
                setSelect(old, false);
            }
        }
        for (Integer p : wanted) {
            setSelect(p, true);
        }
    }

    public List<Integer> getSelectLabels() {
        return new ArrayList<>(selected);
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The current height; once laid out, the fragment is also told the measured height.
     */
    public int getLayoutHeight(final ProductCommentFragment fragment) {
        // The posted call reports the height after the pending layout pass; the returned height
        // may still be 0 before the first layout.
        post(new Runnable() {
            @Override
            public void run() {
                fragment.adjustLabelsMoreLayout(getHeight());
            }
        });
        return getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // An UNSPECIFIED width never wraps, so all labels share one line and the view is as wide
        // as that line.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 test lets an over-wide label start a line instead of leaving an empty one.
            // Example: maxWidth 100, space 16, labels of 40 and 50: x is 56 after the first label,
            // 56 + 50 > 100, so the second label wraps.
            if (bounded && x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + space;
                lineHeight = 0;
            }
            x += w + space;
            // Subtracting space drops the gap that was added after the last label.
            widest = Math.max(widest, x - space);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        int width = bounded ? MeasureSpec.getSize(widthMeasureSpec) : widest + getPaddingLeft() + getPaddingRight();
        int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The same wrap test as onMeasure, shifted by the left padding, so labels land on the
            // lines that were measured.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + space;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + space;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
