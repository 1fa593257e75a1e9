/*
 * setContent always returns the view to three lines, so content set on a reused view starts
 * collapsed. onClick toggles the line limit only when expand is true.
 */
package com.example.sketch.wight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A description text shown collapsed to three lines; when expand is on, a tap opens it to its full
 * length and the next tap collapses it again. noEllipsizeNodes drops the "..." at the cut.
 */
public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener {
    /**
     * Off by default, so a tap does nothing until a caller turns this on.
     */
    public boolean expand;
    public boolean noEllipsizeNodes;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setContent(String content) {
        setMaxLines(3);
        // Read only when setContent runs, so changing noEllipsizeNodes afterwards takes effect at
        // the next setContent.
        setEllipsize(noEllipsizeNodes ? null : TextUtils.TruncateAt.END);
        setText(content);
    }

    @Override
    public void onClick(View view) {
        if (expand) {
            setMaxLines(getMaxLines() == 3 ? Integer.MAX_VALUE : 3);
        }
    }
}
