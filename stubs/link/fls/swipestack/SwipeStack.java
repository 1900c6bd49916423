// Stand-in for SwipeStack (no registry serves it): shows the adapter's top card; dragging it more
// than a third of the width to the left or right swipes it away, tells the listener and shows the
// next card, and the last swipe empties the stack.
package link.fls.swipestack;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

public class SwipeStack extends FrameLayout {

    public interface SwipeStackListener {
        void onViewSwipedToLeft(int position);

        void onViewSwipedToRight(int position);

        void onStackEmpty();
    }

    private final int touchSlop;
    private Adapter adapter;
    private SwipeStackListener listener;
    private int position;
    private View card;
    private float downX;
    private float downY;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // As in the library, a change keeps the shown card and only fills an empty stack.
            if (card == null) {
                showCard();
            }
        }
    };

    public SwipeStack(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        position = 0;
        showCard();
    }

    public void setListener(SwipeStackListener listener) {
        this.listener = listener;
    }

    public void resetStack() {
        position = 0;
        showCard();
    }

    /**
     * Unlike the library, which stacks several cards behind the top one, this stub shows only the
     * card at the current position.
     */
    private void showCard() {
        removeAllViews();
        card = null;
        if (adapter != null && position < adapter.getCount()) {
            card = adapter.getView(position, null, this);
            addView(card);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        float dx = event.getX() - downX;
        return card != null && event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (card == null) {
            return false;
        }
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                card.setTranslationX(dx);
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(dx) > getWidth() / 3f) {
                    swipe(dx < 0);
                } else {
                    card.setTranslationX(0);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                card.setTranslationX(0);
                break;
        }
        return true;
    }

    private void swipe(boolean toLeft) {
        int swiped = position++;
        // The swiped card is removed at once, where the library animates it off the screen before
        // the next card shows.
        showCard();
        if (listener != null) {
            if (toLeft) {
                listener.onViewSwipedToLeft(swiped);
            } else {
                listener.onViewSwipedToRight(swiped);
            }
            if (position >= adapter.getCount()) {
                listener.onStackEmpty();
            }
        }
    }
}
