package model;

/**
 * One row of a blood sugar range's advice content: a header, a message or a spacer.
 */
public interface RangeItem {
}
