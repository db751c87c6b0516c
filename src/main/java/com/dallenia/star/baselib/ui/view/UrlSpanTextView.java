/*
 * Shows HTML or spannable text with tappable links, turning each URLSpan into a private clickable
 * span that is drawn without underline in a fixed colour. Text goes from setUrlLinkText or
 * setSequence through Html.fromHtml and fromSpanableBuilder into setText. When a link is tapped,
 * the span sets mClickHandled. The wrapper installed by setOnClickListener then skips that one
 * view click and clears the flag, so a link tap does not also fire the view's own click listener.
 * The constructor registers the view as its own long-click listener.
 */
package com.dallenia.star.baselib.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class UrlSpanTextView extends AppCompatTextView implements View.OnLongClickListener {

    private static final int URL_TYPE_APP_LINK = 4;
    private static final int URL_TYPE_DEEPLINK = 2;
    private static final int URL_TYPE_HTTP = 1;
    private static final int URL_TYPE_OTHER = 3;
    private View.OnClickListener viewClickListener;
    /**
     * Set by a link span and cleared by the view click wrapper. This relies on the span's click
     * arriving before the view's click for the same tap.
     */
    private boolean mClickHandled;
    private OnUrlClickedListener onUrlClickedListener;

    public UrlSpanTextView(Context context) {
        this(context, null);
    }

    public UrlSpanTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UrlSpanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnLongClickListener(this);
    }

    private CharSequence getClickableHtml(String html) {
        URLSpan[] urls = getUrlspans(html);
        // When the parsed HTML holds no link, the original html string is returned unchanged, not
        // the parsed Spanned.
        if (urls == null) {
            return html;
        }
        return fromSpanableBuilder(getStrSpanableBuilder(html));
    }

    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder,
        final URLSpan urlSpan, String url, int type) {
        // The new span copies the URLSpan's exact range and flags and takes its place, so a tap
        // on those characters reaches the new span.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        clickableHtmlBuilder.removeSpan(urlSpan);
        UrlClickableSpan clickableSpan = new UrlClickableSpan(url, type);
        // This flag makes the wrapper from setOnClickListener drop the view click that follows
        // this link tap.
        clickableSpan.setClickListener(v -> mClickHandled = true);
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

    /**
     * Rewrites the given builder in place and returns the same object, or "" for null.
     */
    protected CharSequence fromSpanableBuilder(SpannableStringBuilder spannableStringBuilder) {
        if (spannableStringBuilder == null) {
            return "";
        }
        URLSpan[] spans = spannableStringBuilder
            .getSpans(0, spannableStringBuilder.length(), URLSpan.class);
        // If the text has no URLSpan at all, it is returned as it is.
        if (spans == null || spans.length <= 0) {
            return spannableStringBuilder;
        }
        for (URLSpan span : spans) {
            String url = span.getURL();
            // A span with an empty URL is left as a plain URLSpan.
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            setLinkClickable(spannableStringBuilder, span, url,
                (url.startsWith("http://") || url.startsWith("https://"))
                    ? URL_TYPE_HTTP : URL_TYPE_APP_LINK);
        }
        return spannableStringBuilder;
    }

    protected SpannableStringBuilder getStrSpanableBuilder(String html) {
        if (TextUtils.isEmpty(html)) {
            return null;
        }
        // Html.fromHtml treats raw newlines as whitespace, so "a\nb" becomes "a<br>b" to keep the
        // line break.
        html = html.replaceAll("\n", "<br>");
        Spanned node = Html.fromHtml(html);
        return new SpannableStringBuilder(node);
    }

    protected URLSpan[] getUrlspans(String html) {
        if (TextUtils.isEmpty(html)) {
            return null;
        }
        html = html.replaceAll("\n", "<br>");
        Spanned node = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(node);
        URLSpan[] spans = clickableHtmlBuilder
            .getSpans(0, node.length(), URLSpan.class);
        if (spans == null || spans.length <= 0) {
            return null;
        }
        return spans;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs only for views inflated from XML. Views built in code get no movement method
        // or auto-link mask here.
        setMovementMethod(LinkMovementMethod.getInstance());
        setAutoLinkMask(Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.WEB_URLS
            | Linkify.MAP_ADDRESSES);
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes every long press, so no default long-press behaviour runs.
        return true;
    }

    @Override
    public void setOnClickListener(final @Nullable OnClickListener l) {
        viewClickListener = l;
        // Even a null listener gets a wrapper, so the view becomes clickable and the flag is still
        // reset on each click.
        super.setOnClickListener(view -> {
            if (mClickHandled) {
                mClickHandled = false;
            } else {
                if (viewClickListener != null) {
                    viewClickListener.onClick(view);
                }
            }
        });
    }

    public void setOnUrlClickedListener(OnUrlClickedListener onUrlClickedListener) {
        this.onUrlClickedListener = onUrlClickedListener;
    }

    public void setSequence(CharSequence sequence) {
        // Only a SpannableStringBuilder has its URLSpans rewritten; any other CharSequence,
        // spanned or not, is set as it is.
        if (sequence instanceof SpannableStringBuilder) {
            setUrlLinkText((SpannableStringBuilder) sequence);
        } else {
            setText(sequence);
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        try {
            super.setText(text, type);
        } catch (Exception e) {
            // If auto-linking makes setText throw, the mask is cleared and the text set again.
            // Auto-linking then stays off for every later setText on this view.
            setAutoLinkMask(0);
            super.setText(text, type);
        }
    }

    public void setUrlLinkText(String html) {
        // Empty or null html leaves the current text as it is.
        if (TextUtils.isEmpty(html)) {
            return;
        }
        setText(getClickableHtml(html));
    }

    public void setUrlLinkText(SpannableStringBuilder sequenceBuilder) {
        setText(fromSpanableBuilder(sequenceBuilder));
    }

    private class UrlClickableSpan extends ClickableSpan {

        private final String url;
        private final int linkType;
        private OnClickListener clickListener;

        private UrlClickableSpan(String url, int linkType) {
            this.url = url;
            this.linkType = linkType;
        }

        public void setClickListener(OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (clickListener != null) {
                clickListener.onClick(widget);
            }
            // A registered OnUrlClickedListener takes over every link. Without one, every span
            // made by fromSpanableBuilder falls back to URLSpan, which starts an ACTION_VIEW
            // intent for the URL.
            if (onUrlClickedListener != null) {
                onUrlClickedListener.onUrlClicked(this.url);
            } else if (linkType == URL_TYPE_HTTP || linkType == URL_TYPE_APP_LINK) {
                new URLSpan(this.url).onClick(widget);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super is not called, so the TextView's link colour and underline are not applied;
            // only this fixed colour is used.
            ds.setUnderlineText(false);
            ds.setColor(Color.parseColor("#FF2CD865"));
        }
    }

    public interface OnUrlClickedListener {

        void onUrlClicked(String url);
    }
}
