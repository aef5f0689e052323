/*
 * List and array helpers that apply a Select, Condition or Operation callback to each item in
 * index order. Where a method returns a list, it builds a new ArrayList and leaves the input
 * unchanged. The searches return the first matching index, or -1 when there is no match. concat
 * and join build combined results without callbacks, relying on each item's toString and equals.
 */
package com.lantalio.prayer.global.utils;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class LambdaUtils {

    public static <ITEM> String concat(@NonNull List<ITEM> items, String delimiter) {
        StringBuilder sb = new StringBuilder();
        // Appends the delimiter after every item except the last, then appends the last item
        // alone. For example, [a, b, c] with ", " gives "a, b, c", and an empty list skips both
        // steps and gives "".
        for (int i = 0; i < items.size() - 1; i++) {
            sb.append(items.get(i));
            sb.append(delimiter);
        }
        if (items.size() >= 1) {
            sb.append(items.get(items.size() - 1));
        }
        return sb.toString();
    }

    public static <ITEM, MEMBER> List<MEMBER> select(@NonNull List<ITEM> items, @NonNull Select<ITEM, MEMBER> select) {
        List<MEMBER> members = new ArrayList<>();
        for (ITEM item : items) {
            MEMBER member = select.get(item);
            members.add(member);
        }
        return members;
    }

    public static <ITEM, MEMBER> List<MEMBER> select(@NonNull ITEM[] items, @NonNull Select<ITEM, MEMBER> select) {
        List<MEMBER> members = new ArrayList<>();
        for (ITEM item : items) {
            MEMBER member = select.get(item);
            members.add(member);
        }
        return members;
    }

    /**
     * The operation receives each matching item together with its position, so it can act by
     * index.
     */
    public static <ITEM> void performOperation(@NonNull List<ITEM> items, @NonNull Condition<ITEM> condition, @NonNull Operation<ITEM> operation) {
        for (int i = 0; i < items.size(); i++) {
            if (condition.check(items.get(i))) {
                operation.perform(items.get(i), i);
            }
        }
    }

    /**
     * Returns the index of the first match, or -1 when nothing matches or the list is empty.
     */
    public static <ITEM> int find(@NonNull List<ITEM> items, @NonNull Condition<ITEM> condition) {
        for (int i = 0; i < items.size(); i++) {
            if (condition.check(items.get(i))) {
                return i;
            }
        }
        return -1;
    }

    public static <ITEM> int find(@NonNull ITEM[] items, @NonNull Condition<ITEM> condition) {
        for (int i = 0; i < items.length; i++) {
            if (condition.check(items[i])) {
                return i;
            }
        }
        return -1;
    }

    public static <ITEM> List<ITEM> findAll(@NonNull List<ITEM> items, @NonNull Condition<ITEM> condition) {
        List<ITEM> foundItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (condition.check(items.get(i))) {
                foundItems.add(items.get(i));
            }
        }
        return foundItems;
    }

    public static <ITEM> List<ITEM> join(@NonNull List<ITEM> listA, @NonNull List<ITEM> listB) {
        // Copies the smaller list, then adds each item of the larger list that contains() does not
        // already find in the result. For example, [1,2] and [2,3,4] give [1,2,3,4]. Duplicates
        // already in the smaller list are kept, and when the sizes are equal listA is the base.
        List<ITEM> smaller = listA.size() <= listB.size() ? listA : listB;
        List<ITEM> larger = listA.size() <= listB.size() ? listB : listA;

        List<ITEM> joined = new ArrayList<>(smaller);
        for (ITEM lB : larger) {
            if (joined.contains(lB)) {
                continue;
            }
            joined.add(lB);
        }

        return joined;
    }

    public interface Select<ITEM, MEM> {
        MEM get(ITEM item);
    }

    public interface Condition<ITEM> {
        boolean check(ITEM item);
    }

    public interface Operation<ITEM> {
        void perform(ITEM item, int index);
    }

}
