/*
 * Walks an Android view hierarchy depth-first in pre-order, starting from a root view, and filters
 * the views it visits by type. getViewIterable hands out a new stack-based iterator each time it
 * is iterated. filter walks the whole iterable at once and copies the matches into a list, so
 * getTextViewIterable returns a snapshot of the tree taken at call time.
 */
package com.dralanor.coffeeshop.util.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Stack;

public class ViewIterables {

    /**
     * Returns an Iterable of the view hierarchy.
     * The iterator is a LIFO (stack based) depth first iterator.
     */
    public static Iterable<View> getViewIterable(final View viewGroup) {
        // Each iterator() call starts a fresh traversal from the root, so the iterable can be
        // walked more than once; a null root gives an empty walk.
        return new Iterable<View>() {
            public Iterator<View> iterator() {
                return new DepthFirstViewIterator(viewGroup);
            }
        };
    }

    public static Iterable<TextView> getTextViewIterable(View view) {
        return filter(getViewIterable(view), TextView.class);
    }

    /**
     * Keeps any element whose class is clazz or a subclass, so for example an EditText passes
     * TextView.class; the result is a new list filled eagerly.
     */
    public static <T> Iterable<T> filter(Iterable iterable, Class<T> clazz) {
        List<T> out = new ArrayList<T>();
        for (Object o : iterable) {
            if (clazz.isAssignableFrom(o.getClass())) {
                out.add((T) o);
            }
        }
        return out;
    }

    private static class DepthFirstViewIterator implements Iterator<View> {

        private Stack<View> fringe = new Stack<View>();

        public DepthFirstViewIterator(View viewGroup) {
            if (viewGroup != null) {
                fringe.push(viewGroup);
            }
        }

        @Override
        public boolean hasNext() {
            return !fringe.empty();
        }

        @Override
        public View next() {
            if (!hasNext()) {
                throw new NoSuchElementException("No more elements in the viewgroup");
            }
            // Pre-order: a group is returned before its children. For a root holding A and B, root
            // is popped and B then A are pushed, so A and all of A's descendants come out before
            // B.
            View next = fringe.pop();

            if (next instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) next;
                // Children are pushed in reverse so the first child is visited first
                for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
                    fringe.push(viewGroup.getChildAt(i));
                }
            }

            return next;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
