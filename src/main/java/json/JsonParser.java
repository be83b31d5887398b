/*
 * Parses JSON text with one cursor, pos, that every method moves forward. parseValue looks at the
 * next non-space character and hands off to the object, array, string, literal or number reader.
 * Objects and arrays call parseValue again for each member, so nesting is handled by recursion.
 * next and expect throw once the cursor passes the end, and error puts the cursor position in its
 * message. pos starts at 0 and is never reset, so one instance serves one parse.
 */
package json;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads one JSON value: an object becomes a LinkedHashMap, an array a List, an integral number a
 * Long and any other number a Double. Malformed input throws IllegalArgumentException.
 */
public final class JsonParser {
    private final String text;
    private int pos;

    public JsonParser(String text) {
        this.text = text;
    }

    public Object parseValue() {
        skipWhitespace();
        // At the end of text peek gives '\0', which falls through to parseNumber and fails there
        // as an empty number.
        switch (peek()) {
            case '{':
                return parseObject();
            case '[':
                return parseArray();
            case '"':
                return parseString();
            case 't':
                return parseLiteral("true", Boolean.TRUE);
            case 'f':
                return parseLiteral("false", Boolean.FALSE);
            case 'n':
                return parseLiteral("null", null);
            default:
                return parseNumber();
        }
    }

    public void skipWhitespace() {
        while (!isAtEnd() && " \t\n\r".indexOf(this.text.charAt(this.pos)) >= 0) {
            this.pos++;
        }
    }

    public boolean isAtEnd() {
        return this.pos >= this.text.length();
    }

    private Map parseObject() {
        Map map = new LinkedHashMap();
        expect('{');
        skipWhitespace();
        // An empty object closes at once. Otherwise the loop needs at least one key, so {,} fails
        // in parseString.
        if (peek() == '}') {
            this.pos++;
            return map;
        }
        do {
            skipWhitespace();
            String key = parseString();
            skipWhitespace();
            expect(':');
            map.put(key, parseValue());
            skipWhitespace();
        } while (next() == ',');
        this.pos--;
        expect('}');
        return map;
    }

    private List parseArray() {
        List list = new ArrayList();
        expect('[');
        skipWhitespace();
        if (peek() == ']') {
            this.pos++;
            return list;
        }
        do {
            list.add(parseValue());
            skipWhitespace();
        } while (next() == ',');
        // Same step-back as in parseObject: the character that ended the loop must be ']'.
        this.pos--;
        expect(']');
        return list;
    }

    private String parseString() {
        expect('"');
        StringBuilder builder = new StringBuilder();
        char ch;
        // Reaching the end of the text inside a string makes next throw, so an unterminated string
        // is rejected.
        while ((ch = next()) != '"') {
            if (ch != '\\') {
                builder.append(ch);
                continue;
            }
            char escaped = next();
            switch (escaped) {
                case 'b': builder.append('\b'); break;
                case 'f': builder.append('\f'); break;
                case 'n': builder.append('\n'); break;
                case 'r': builder.append('\r'); break;
                case 't': builder.append('\t'); break;
                case 'u':
                    // Four characters must remain. Integer.parseInt rejects non-hex digits with a
                    // NumberFormatException, which is also an IllegalArgumentException.
                    if (this.pos + 4 > this.text.length()) {
                        throw error();
                    }
                    builder.append((char) Integer.parseInt(this.text.substring(this.pos, this.pos + 4), 16));
                    this.pos += 4;
                    break;
                case '"': case '\\': case '/': builder.append(escaped); break;
                default: throw error();
            }
        }
        return builder.toString();
    }

    private Object parseLiteral(String word, Object value) {
        if (!this.text.startsWith(word, this.pos)) {
            throw error();
        }
        this.pos += word.length();
        return value;
    }

    private Number parseNumber() {
        int start = this.pos;
        // The scan accepts any run of signs, digits, points and exponent letters. Long.valueOf or
        // Double.valueOf then decides whether the run is a number, so "-" alone throws.
        while (!isAtEnd() && "+-.0123456789eE".indexOf(this.text.charAt(this.pos)) >= 0) {
            this.pos++;
        }
        String number = this.text.substring(start, this.pos);
        if (number.isEmpty()) {
            throw error();
        }
        // NumberFormatException is an IllegalArgumentException, so a bad number rejects the input too.
        if (number.indexOf('.') < 0 && number.indexOf('e') < 0 && number.indexOf('E') < 0) {
            // "42" becomes Long 42, while "4.2" or "4e2" become Double. An integer outside the
            // long range throws NumberFormatException.
            return Long.valueOf(number);
        }
        return Double.valueOf(number);
    }

    private char peek() {
        return isAtEnd() ? '\0' : this.text.charAt(this.pos);
    }

    private char next() {
        if (isAtEnd()) {
            throw error();
        }
        return this.text.charAt(this.pos++);
    }

    private void expect(char ch) {
        if (next() != ch) {
            throw error();
        }
    }

    /**
     * pos is read when the exception is built; after a failed expect it is one past the offending
     * character.
     */
    private IllegalArgumentException error() {
        return new IllegalArgumentException("Malformed JSON at " + this.pos);
    }
}
