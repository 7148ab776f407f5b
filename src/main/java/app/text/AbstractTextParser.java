/*
 * Memberless abstract layer between AbstractTextOperation and the number parsers in
 * StringNumbersKt.
 */
package app.text;

public abstract class AbstractTextParser extends AbstractTextOperation {
}
