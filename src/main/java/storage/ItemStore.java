/*
 * Holds a private, initially empty list of arbitrary objects, created fresh with each instance.
 */
package storage;

import java.util.ArrayList;
import java.util.List;

public class ItemStore {

    private final List<Object> items = new ArrayList<>();

}
