// Stand-in for the JumpingBeans library (not served by any registry here): a small working
// replacement written from this app's calls. It appends three dots to a TextView's text and makes
// them jump one after another until stopJumping() is called.
package net.frakbot.jumpingbeans;

import android.animation.ValueAnimator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class JumpingBeans {

    private static final int DOTS = 3;
    private static final int LOOP_MS = 1300;

    private final TextView textView;
    private final List<JumpingSpan> spans = new ArrayList<JumpingSpan>();

    private JumpingBeans(TextView textView) {
        this.textView = textView;
    }

    public static Builder with(TextView textView) {
        return new Builder(textView);
    }

    /** Stops the dots and takes them out of the text, leaving whatever text the view shows now. */
    public void stopJumping() {
        for (JumpingSpan span : spans) {
            span.animator.cancel();
        }
        CharSequence text = textView.getText();
        if (text instanceof Spanned && ((Spanned) text).getSpans(0, text.length(), JumpingSpan.class).length > 0) {
            SpannableStringBuilder clean = new SpannableStringBuilder(text);
            for (JumpingSpan span : clean.getSpans(0, clean.length(), JumpingSpan.class)) {
                clean.delete(clean.getSpanStart(span), clean.getSpanEnd(span));
            }
            textView.setText(clean.toString());
        }
        spans.clear();
    }

    public static class Builder {
        private final TextView textView;
        private boolean dots;

        Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder appendJumpingDots() {
            dots = true;
            return this;
        }

        public JumpingBeans build() {
            JumpingBeans beans = new JumpingBeans(textView);
            if (!dots) {
                return beans;
            }
            SpannableStringBuilder text = new SpannableStringBuilder(textView.getText());
            for (int i = 0; i < DOTS; i++) {
                JumpingSpan span = new JumpingSpan(textView, i * LOOP_MS / 6);
                int start = text.length();
                text.append('.');
                text.setSpan(span, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                beans.spans.add(span);
            }
            textView.setText(text);
            for (JumpingSpan span : beans.spans) {
                span.animator.start();
            }
            return beans;
        }
    }

    /** Raises its dot by a share of the text size that the animator moves up and down. */
    static class JumpingSpan extends MetricAffectingSpan {
        final ValueAnimator animator;
        private float shift;

        JumpingSpan(final TextView view, long delay) {
            animator = ValueAnimator.ofFloat(0f, 1f, 0f, 0f);
            animator.setDuration(LOOP_MS);
            animator.setStartDelay(delay);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    shift = (Float) animation.getAnimatedValue();
                    view.invalidate();
                }
            });
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.baselineShift -= (int) (shift * paint.getTextSize() / 4);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
        }
    }
}
