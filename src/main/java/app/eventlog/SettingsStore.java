/*
 * Loads, holds and saves a PocketConfig kept as JSON in a file, and through its other constructors
 * also serves as a cursor-position helper over an Android Layout and as a per-paragraph container
 * for styled text. The File constructor parses the file once and wraps the result in the holder
 * kept in state. update and commit then queue writes on a single-thread executor, and those writes
 * call save, which uses toJson. The Layout constructor records paragraph ends for getCursorX,
 * which fills per-paragraph Bidi data lazily into cache and state and reuses a char buffer in
 * charBuffer. The styled-text constructor builds one x0.l_2 per paragraph range; b() scans that
 * list, while a() and c() read lazily computed values; the shared fields are cast to whatever
 * their constructor stored, so calling a method meant for another constructor's data fails with a
 * cast error.
 */
package app.eventlog;

import R1.E_2;
import R1.q_2;
import R1.u_2;

import U0.l_2;
import U0.x_2;

import android.text.Layout;
import android.text.TextUtils;

import json.JsonParser;
import app.settings.PocketConfig;
import app.settings.PocketMode;

import java.io.File;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import x0.B;
import x0.m_2;
import x0.n_2;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.io.FilesKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

// Depending on the constructor this holds the stored settings, the bidi data of a Layout,
// or the per-paragraph measuring data of a styled text.
public final class SettingsStore implements m_2 {
    /**
     * The settings File, the Layout, or the styled text x0.d_2, depending on the constructor.
     */
    public final Object source;
    /**
     * The save executor, the ascending list of paragraph end offsets (each end just past its
     * newline), or the placeholder list, depending on the constructor.
     */
    public final Object lineEnds;
    /**
     * The lock that update holds, the per-paragraph Bidi list (null until computed or when no
     * reordering is needed), or the lazy value that a() reads.
     */
    public final Object cache;
    /**
     * The holder of the current PocketConfig, one computed flag per paragraph for the Bidi list,
     * or the lazy value that c() reads.
     */
    public final Object state;
    /**
     * For a Layout, a char buffer reused between paragraphs, which becomes null after being handed
     * to a kept Bidi; for styled text, the list of x0.l_2 paragraph infos.
     */
    public Object charBuffer;
    /**
     * Set only by the File constructor, and wraps the same holder that state keeps.
     */
    public q_2<PocketConfig> config;

    public SettingsStore(File file) {
        ExecutorService executorService = Executors.newSingleThreadExecutor(new DaemonThreadFactory(1));
        Intrinsics.checkNotNullParameter(executorService, "ioExecutor");
        this.source = file;
        this.lineEnds = executorService;
        this.cache = new Object();
        PocketConfig config;
        // A missing file yields defaults without touching the executor or parser; any read or
        // parse error falls into the catch below.
        if (!file.exists()) {
            config = new PocketConfig();
        }
        else {
            Object result;
            try {
                final String json = FilesKt.readText(file, Charsets.UTF_8);
                final JsonParser parser = new JsonParser(json);
                Object parsed = parser.parseValue();
                parser.skipWhitespace();
                // trailing content makes the whole file invalid
                if (!parser.isAtEnd()) {
                    parsed = null;
                }
                Map map;
                // A top-level value that is not an object, such as an array or a number, leaves
                // map null, so the whole file falls back to defaults.
                if (parsed instanceof Map) {
                    map = (Map) parsed;
                }
                else {
                    map = null;
                }
                if (map == null) {
                    result = new PocketConfig();
                }
                else {
                    // Each key is taken only when it has the expected JSON type; if it is absent
                    // or has the wrong type, that one field takes its default while the other
                    // fields keep their stored values.
                    final PocketConfig defaults = new PocketConfig();
                    final Object masterValue = map.get("masterEnabled");
                    final Boolean masterFlag = masterValue instanceof Boolean ? (Boolean) masterValue : null;
                    final boolean masterEnabled = masterFlag != null ? masterFlag : defaults.masterEnabled;
                    final Object shieldValue = map.get("postLockShieldEnabled");
                    final Boolean shieldFlag = shieldValue instanceof Boolean ? (Boolean) shieldValue : null;
                    final boolean postLockShieldEnabled = shieldFlag != null ? shieldFlag : defaults.postLockShieldEnabled;
                    final Object durationValue = map.get("postLockDurationMs");
                    final Number durationNumber = durationValue instanceof Number ? (Number) durationValue : null;
                    // Numbers are cut to long by longValue, so a stored 1500.7 becomes 1500.
                    final long postLockDurationMs = durationNumber != null ? durationNumber.longValue() : defaults.postLockDurationMs;
                    final Object pocketGuardValue = map.get("pocketGuardEnabled");
                    final Boolean pocketGuardFlag = pocketGuardValue instanceof Boolean ? (Boolean) pocketGuardValue : null;
                    final boolean pocketGuardEnabled = pocketGuardFlag != null ? pocketGuardFlag : defaults.pocketGuardEnabled;
                    final Object modeValue = map.get("pocketMode");
                    final String modeName = modeValue instanceof String ? (String) modeValue : null;
                    // The mode is matched by exact, case-sensitive enum name, so "pocket" would
                    // not match an entry named POCKET and the default mode is used instead.
                    final Iterator iterator = PocketMode.getEntries().iterator();
                    Object next;
                    while (true) {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                        if (Intrinsics.areEqual(((PocketMode) next).name(), modeName)) {
                            break;
                        }
                    }
                    PocketMode pocketMode = (PocketMode) next;
                    if (pocketMode == null) {
                        pocketMode = defaults.pocketMode;
                    }
                    final Object lightSensorValue = map.get("pocketUseLightSensor");
                    final Boolean lightSensorFlag = lightSensorValue instanceof Boolean ? (Boolean) lightSensorValue : null;
                    final boolean pocketUseLightSensor = lightSensorFlag != null ? lightSensorFlag : defaults.pocketUseLightSensor;
                    final Object faceDownValue = map.get("faceDownGuardEnabled");
                    final Boolean faceDownFlag = faceDownValue instanceof Boolean ? (Boolean) faceDownValue : null;
                    final boolean faceDownGuardEnabled = faceDownFlag != null ? faceDownFlag : defaults.faceDownGuardEnabled;
                    final Object putAwayValue = map.get("putAwayGuardEnabled");
                    final Boolean putAwayFlag = putAwayValue instanceof Boolean ? (Boolean) putAwayValue : null;
                    final boolean putAwayGuardEnabled = putAwayFlag != null ? putAwayFlag : defaults.putAwayGuardEnabled;
                    final Object delayValue = map.get("putAwayDelayMs");
                    final Number delayNumber = delayValue instanceof Number ? (Number) delayValue : null;
                    final long putAwayDelayMs = delayNumber != null ? delayNumber.longValue() : defaults.putAwayDelayMs;
                    final Object qsGuardValue = map.get("lockscreenQsGuardEnabled");
                    final Boolean qsGuardFlag = qsGuardValue instanceof Boolean ? (Boolean) qsGuardValue : null;
                    final PocketConfig loaded = new PocketConfig(masterEnabled, postLockShieldEnabled, postLockDurationMs, pocketGuardEnabled, pocketMode, pocketUseLightSensor, faceDownGuardEnabled, putAwayGuardEnabled, putAwayDelayMs, qsGuardFlag != null ? qsGuardFlag : defaults.lockscreenQsGuardEnabled);
                    // sanitized runs on every loaded config, so out-of-range stored values are
                    // corrected before anything reads them.
                    result = loaded.sanitized();
                }
            }
            catch (Throwable t) {
                result = x_2.x(t);
            }
            // When the caught error has turned into an r1.i_2, defaults replace it, so the
            // constructor still ends with a usable config.
            config = (PocketConfig)(result instanceof r1.i_2 ? new PocketConfig() : result);
        }
        final E_2 stateFlow = u_2.a(config);
        this.state = stateFlow;
        this.config = new q_2(stateFlow);
    }

    public SettingsStore(Layout layout) {
        this.source = layout;
        ArrayList list = new ArrayList<>();
        int i = 0;
        int paragraphEnd = 0;
        // collect the end offset of every paragraph, the last one being the text length
        do {
            paragraphEnd = StringsKt.indexOf(((Layout) this.source).getText(), '\n', paragraphEnd, false);
            if (paragraphEnd < 0) {
                paragraphEnd = ((Layout) this.source).getText().length();
            }
            else {
                paragraphEnd++;
            }
            list.add(Integer.valueOf(paragraphEnd));
        } while (paragraphEnd < ((Layout) this.source).getText().length());
        this.lineEnds = list;
        int size = ((ArrayList) this.lineEnds).size();
        // One null slot per paragraph, filled by getCursorX the first time it needs that
        // paragraph.
        ArrayList bidiList = new ArrayList<>(size);
        for (; i < size; i++) {
            bidiList.add(null);
        }
        this.cache = bidiList;
        this.state = new boolean[((ArrayList) this.lineEnds).size()];
        ((ArrayList) this.lineEnds).size();
    }

    public SettingsStore(final x0.d_2 text, final B style, final List placeholders, final I0.b_2 density, final B0.e_2 resolver) {
        this.source = text;
        this.lineEnds = placeholders;
        this.cache = l_2.D(new x0.j_2(this, 1));
        this.state = l_2.D(new x0.j_2(this, 0));
        final int length = text.a.length();
        final List emptyList = CollectionsKt.emptyList();
        List paragraphStyles;
        if ((paragraphStyles = text.c) == null) {
            paragraphStyles = emptyList;
        }
        final ArrayList paragraphRanges = new ArrayList();
        final int size = paragraphStyles.size();
        int i = 0;
        int lastEnd = 0;
        // fill the gaps between styled paragraphs with the default paragraph style
        while (i < size) {
            final x0.b_2 range = (x0.b_2) paragraphStyles.get(i);
            final n_2 rangeStyle = (n_2) range.a;
            final int rangeStart = range.b;
            if (rangeStart != lastEnd) {
                paragraphRanges.add(new x0.b_2(lastEnd, rangeStart, style.b));
            }
            paragraphRanges.add(new x0.b_2(rangeStart, (lastEnd = range.c), style.b.a(rangeStyle)));
            ++i;
        }
        final n_2 defaultParagraphStyle = style.b;
        if (lastEnd != length) {
            paragraphRanges.add(new x0.b_2(lastEnd, length, defaultParagraphStyle));
        }
        // Text with no characters and no styles still gets one empty 0..0 range, so the info list
        // is never empty.
        if (paragraphRanges.isEmpty()) {
            paragraphRanges.add(new x0.b_2(0, 0, defaultParagraphStyle));
        }
        final int paragraphCount = paragraphRanges.size();
        final ArrayList infos = new ArrayList(paragraphCount);
        for (int count = paragraphRanges.size(), j = 0; j < count; ++j) {
            final x0.b_2 paragraph = (x0.b_2) paragraphRanges.get(j);
            final int start = paragraph.b;
            final int end = paragraph.c;
            String substring;
            if (start == end) {
                substring = "";
            }
            else {
                substring = text.a.substring(start, end);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            }
            List spans;
            if (start != end && (spans = text.b) != null) {
                // A paragraph covering the whole text keeps the span list as it is; otherwise
                // spans for which x0.e_2.b holds are clamped to the paragraph and shifted to its
                // start, so for paragraph 10..20 a span 5..15 becomes 0..5.
                if (start != 0 || end < text.a.length()) {
                    final ArrayList overlappingSpans = new ArrayList(spans.size());
                    for (int k = 0, spanCount = spans.size(); k < spanCount; ++k) {
                        final Object item = spans.get(k);
                        final x0.b_2 span = (x0.b_2) item;
                        if (x0.e_2.b(start, end, span.b, span.c)) {
                            overlappingSpans.add(item);
                        }
                    }
                    final ArrayList shiftedSpans = new ArrayList(overlappingSpans.size());
                    spans = shiftedSpans;
                    for (int k = 0, spanCount = overlappingSpans.size(); k < spanCount; ++k) {
                        final x0.b_2 span = (x0.b_2) overlappingSpans.get(k);
                        final Object spanItem = span.a;
                        shiftedSpans.add(new x0.b_2(RangesKt.coerceIn(span.b, start, end) - start, RangesKt.coerceIn(span.c, start, end) - start, spanItem));
                    }
                }
            }
            else {
                spans = null;
            }
            new x0.d_2(substring, spans, null, null);
            n_2 paragraphStyle = (n_2) paragraph.a;
            // A b value of Integer.MIN_VALUE is replaced by the default paragraph style's b before
            // the styles are combined.
            if (paragraphStyle.b == Integer.MIN_VALUE) {
                paragraphStyle = new n_2(paragraphStyle.a, defaultParagraphStyle.b, paragraphStyle.c, paragraphStyle.d, paragraphStyle.e, paragraphStyle.f_2, paragraphStyle.g, paragraphStyle.h, paragraphStyle.i);
            }
            final B paragraphTextStyle = new B(style.a, defaultParagraphStyle.a(paragraphStyle));
            List spanList;
            if ((spanList = spans) == null) {
                spanList = emptyList;
            }
            final List placeholderList = (List) this.lineEnds;
            final ArrayList overlappingPlaceholders = new ArrayList(placeholderList.size());
            int index = 0;
            while (index < placeholderList.size()) {
                final Object item = placeholderList.get(index);
                final x0.b_2 placeholder = (x0.b_2) item;
                if (x0.e_2.b(start, end, placeholder.b, placeholder.c)) {
                    overlappingPlaceholders.add(item);
                }
                ++index;
            }
            final ArrayList shiftedPlaceholders = new ArrayList(overlappingPlaceholders.size());
            // Each placeholder kept by x0.e_2.b must lie wholly inside the paragraph. For
            // paragraph 10..20, a placeholder 12..15 becomes 2..5, while 18..22 throws.
            for (int placeholderCount = overlappingPlaceholders.size(), k = 0; k < placeholderCount; ++k) {
                final x0.b_2 placeholder = (x0.b_2) overlappingPlaceholders.get(k);
                final int placeholderStart = placeholder.b;
                if (start <= placeholderStart) {
                    final int placeholderEnd = placeholder.c;
                    if (placeholderEnd <= end) {
                        shiftedPlaceholders.add(new x0.b_2(placeholderStart - start, placeholderEnd - start, placeholder.a));
                        continue;
                    }
                }
                throw new IllegalArgumentException("placeholder can not overlap with paragraph.");
            }
            // Each paragraph is measured on its own substring, with spans and placeholders given
            // relative to the paragraph start, and its absolute start and end are kept alongside.
            final E0.d_2 paragraphIntrinsics = new E0.d_2(substring, paragraphTextStyle, spanList, shiftedPlaceholders, resolver, density);
            infos.add(new x0.l_2(paragraphIntrinsics, start, end));
        }
        this.charBuffer = infos;
    }

    public static String toJson(PocketConfig pocketConfig) {
        // The keys and their order match what the File constructor reads, so a saved config loads
        // back field for field; only pocketMode is quoted, by x_2.z.
        String s = "{\"masterEnabled\":" + pocketConfig.masterEnabled + ",\"postLockShieldEnabled\":" + pocketConfig.postLockShieldEnabled + ",\"postLockDurationMs\":" + pocketConfig.postLockDurationMs + ",\"pocketGuardEnabled\":" + pocketConfig.pocketGuardEnabled + ",\"pocketMode\":" + x_2.z(pocketConfig.pocketMode.name()) + ",\"pocketUseLightSensor\":" + pocketConfig.pocketUseLightSensor + ",\"faceDownGuardEnabled\":" + pocketConfig.faceDownGuardEnabled + ",\"putAwayGuardEnabled\":" + pocketConfig.putAwayGuardEnabled + ",\"putAwayDelayMs\":" + pocketConfig.putAwayDelayMs + ",\"lockscreenQsGuardEnabled\":" + pocketConfig.lockscreenQsGuardEnabled + "}";
        Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
        return s;
    }

    @Override
    public float a() {
        return ((Number)((r1.d_2)this.cache).getValue()).floatValue();
    }

    @Override
    public boolean b() {
        // Returns true as soon as any paragraph's x0.l_2 reports a.b(), and false for a list where
        // none does.
        final ArrayList list = (ArrayList)this.charBuffer;
        for (int i = 0, size = list.size(); i < size; ++i) {
            if (((x0.l_2)list.get(i)).a.b()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public float c() {
        return ((Number)((r1.d_2)this.state).getValue()).floatValue();
    }

    public float getHorizontalOffset(int offset, final boolean primary) {
        // An offset past the end of its line, such as one beyond the text length that
        // getLineForOffset maps to the last line, is clamped to that line's end before it is
        // measured.
        final Layout layout = (Layout)this.source;
        final int lineForOffset = layout.getLineForOffset(offset);
        final int lineEnd = layout.getLineEnd(lineForOffset);
        if (offset > lineEnd) {
            offset = lineEnd;
        }
        if (primary) {
            return layout.getPrimaryHorizontal(offset);
        }
        return layout.getSecondaryHorizontal(offset);
    }

    public float getCursorX(int offset, final boolean primary, final boolean upstream) {
        // Only the upstream case needs the extra work below; otherwise the plain primary or
        // secondary horizontal is used.
        if (!upstream) {
            return this.getHorizontalOffset(offset, primary);
        }
        final Layout layout = (Layout)this.source;
        int line;
        // Offsets at or before 0 use the first line and offsets at or after the text length use
        // the last line. An inner offset equal to a line start is moved to the line before,
        // because upstream treats it as the end of that earlier line.
        if (offset <= 0) {
            line = 0;
        }
        else if (offset >= layout.getText().length()) {
            line = layout.getLineCount();
            line--;
        }
        else {
            line = layout.getLineForOffset(offset);
            final int start = layout.getLineStart(line);
            final int end = layout.getLineEnd(line);
            if (start == offset || end == offset) {
                if (start != offset) {
                    if (!upstream) {
                        ++line;
                    }
                }
                else if (upstream) {
                    --line;
                }
            }
        }
        final int lineStart = layout.getLineStart(line);
        final int lineEnd = layout.getLineEnd(line);
        // Offsets strictly inside a line, and the two ends of the text, need no bidi handling, so
        // only a boundary between lines goes on.
        if (offset != lineStart && offset != lineEnd) {
            return this.getHorizontalOffset(offset, primary);
        }
        if (offset == 0 || offset == layout.getText().length()) {
            return this.getHorizontalOffset(offset, primary);
        }
        final ArrayList list = (ArrayList)this.lineEnds;
        final Integer key = offset;
        final int size = list.size();
        Intrinsics.checkNotNullParameter(list, "<this>");
        final int listSize = list.size();
        if (size < 0) {
            throw new IllegalArgumentException("fromIndex (0) is greater than toIndex (" + size + ").");
        }
        if (size > listSize) {
            throw new IndexOutOfBoundsException("toIndex (" + size + ") is greater than size (" + listSize + ").");
        }
        // binary search for the paragraph that holds the offset
        int high = size - 1;
        int low = 0;
        int found;
        while (true) {
            if (low > high) {
                found = -(low + 1);
                break;
            }
            found = low + high >>> 1;
            final int comparison = ComparisonsKt.compareValues((Comparable)list.get(found), key);
            if (comparison < 0) {
                low = found + 1;
                continue;
            }
            if (comparison <= 0) {
                break;
            }
            high = found - 1;
        }
        int paragraph;
        // An exact match means the offset starts the next paragraph. Example: with ends [6, 12]
        // and offset 6, found is 0 and paragraph becomes 1, and the upstream check below moves it
        // back to 0, the paragraph that ends at 6.
        if (found < 0) {
            paragraph = -(found + 1);
        }
        else {
            paragraph = found + 1;
        }
        if (upstream && paragraph > 0) {
            final int previous = paragraph - 1;
            if (offset == ((Number)list.get(previous)).intValue()) {
                paragraph = previous;
            }
        }
        // The paragraph direction is read from the line holding the paragraph's first character;
        // -1 is Layout's right-to-left value.
        boolean isRtl = layout.getParagraphDirection(layout.getLineForOffset((paragraph == 0) ? 0 : ((Number)list.get(paragraph - 1)).intValue())) == -1;
        final int lastNonSpace = this.findLastNonSpace(lineEnd, lineStart);
        int paragraphStart;
        if (paragraph == 0) {
            paragraphStart = 0;
        }
        else {
            paragraphStart = ((Number)list.get(paragraph - 1)).intValue();
        }
        final int lineStartInParagraph = lineStart - paragraphStart;
        final int lineEndInParagraph = lastNonSpace - paragraphStart;
        final boolean[] computed = (boolean[])this.state;
        final ArrayList bidiCache = (ArrayList)this.cache;
        Bidi paragraphBidi;
        // The Bidi for each paragraph is built once and then reused; the computed flag tells a
        // cached null, meaning no reordering is needed, apart from a slot that was never filled.
        if (computed[paragraph]) {
            paragraphBidi = (Bidi)bidiCache.get(paragraph);
        }
        else {
            int start;
            if (paragraph == 0) {
                start = 0;
            }
            else {
                start = ((Number)list.get(paragraph - 1)).intValue();
            }
            final int end = ((Number)list.get(paragraph)).intValue();
            final int length = end - start;
            char[] chars;
            // The shared buffer is reused when it is large enough; otherwise a new one is sized to
            // this paragraph.
            if ((chars = (char[])this.charBuffer) == null || chars.length < length) {
                chars = new char[length];
            }
            TextUtils.getChars(layout.getText(), start, end, chars, 0);
            if (Bidi.requiresBidi(chars, 0, length)) {
                // Flag 1 asks java.text.Bidi for a right-to-left base direction and 0 for
                // left-to-right, following the Layout's paragraph direction.
                final int flags = layout.getParagraphDirection(layout.getLineForOffset((paragraph == 0) ? 0 : ((Number)list.get(paragraph - 1)).intValue())) == -1 ? 1 : 0;
                paragraphBidi = new Bidi(chars, 0, null, 0, length, flags);
                // A single run has one direction throughout, so it is stored as null and handled
                // like text that needs no bidi.
                if (paragraphBidi.getRunCount() == 1) {
                    paragraphBidi = null;
                }
            }
            else {
                paragraphBidi = null;
            }
            bidiCache.set(paragraph, paragraphBidi);
            computed[paragraph] = true;
            // the buffer handed to a kept Bidi must not be reused
            if (paragraphBidi != null) {
                // If the shared buffer went into the Bidi, charBuffer is cleared; if a fresh array
                // went in instead, the old shared buffer is kept for later paragraphs.
                final char[] buffer = (char[])this.charBuffer;
                if (chars == buffer) {
                    chars = null;
                }
                else {
                    chars = buffer;
                }
            }
            this.charBuffer = chars;
        }
        Bidi lineBidi;
        if (paragraphBidi != null) {
            lineBidi = paragraphBidi.createLineBidi(lineStartInParagraph, lineEndInParagraph);
        }
        else {
            lineBidi = null;
        }
        // With one direction on the whole line, the answer is either the line's left or its right
        // edge.
        if (lineBidi == null || lineBidi.getRunCount() == 1) {
            final boolean rtlCharAt = layout.isRtlCharAt(lineStart);
            // from here on the flag tells whether the line start is on the left
            if (primary || isRtl == rtlCharAt) {
                isRtl = !isRtl;
            }
            boolean left = true;
            if (offset == lineStart) {
                left = isRtl;
            }
            else if (isRtl) {
                left = false;
            }
            if (left) {
                return layout.getLineLeft(line);
            }
            return layout.getLineRight(line);
        }
        else {
            // Each run is built from its start and limit shifted by lineStart to text offsets,
            // with an odd level marking right-to-left, and is then put into visual left-to-right
            // order by Bidi.reorderVisually.
            final int runCount = lineBidi.getRunCount();
            final y0.j_2[] runs = new y0.j_2[runCount];
            for (int i = 0; i < runCount; ++i) {
                runs[i] = new y0.j_2(lineBidi.getRunStart(i) + lineStart, lineBidi.getRunLimit(i) + lineStart, lineBidi.getRunLevel(i) % 2 == 1);
            }
            final int levelCount = lineBidi.getRunCount();
            final byte[] levels = new byte[levelCount];
            for (int j = 0; j < levelCount; ++j) {
                levels[j] = (byte)lineBidi.getRunLevel(j);
            }
            Bidi.reorderVisually(levels, 0, runs, 0, runCount);
            // At a line start, the cursor sits beside the run that begins at the offset. Its
            // visual neighbour decides the x, except at the outer runs, where the line edge is
            // used.
            if (offset == lineStart) {
                int index = 0;
                while (true) {
                    if (index >= runCount) {
                        index = -1;
                        break;
                    }
                    if (runs[index].a == offset) {
                        break;
                    }
                    index++;
                }
                final y0.j_2 run = runs[index];
                // from here on the flag tells whether the left side is meant
                if (primary || isRtl == run.c) {
                    isRtl = !isRtl;
                }
                if (index == 0 && isRtl) {
                    return layout.getLineLeft(line);
                }
                if (index == runCount - 1 && !isRtl) {
                    return layout.getLineRight(line);
                }
                if (isRtl) {
                    return layout.getPrimaryHorizontal(runs[index - 1].a);
                }
                return layout.getPrimaryHorizontal(runs[index + 1].a);
            }
            else {
                // The line Bidi ends at lastNonSpace, so an offset inside trailing spaces is moved
                // back to the last non-space end, where a run limit can match.
                final int target = offset > lastNonSpace ? this.findLastNonSpace(offset, lineStart) : offset;
                int index = 0;
                while (true) {
                    if (index >= runCount) {
                        index = -1;
                        break;
                    }
                    if (runs[index].b == target) {
                        break;
                    }
                    index++;
                }
                final y0.j_2 run = runs[index];
                // from here on the flag tells whether the left side is meant
                if (!primary && isRtl != run.c) {
                    isRtl = !isRtl;
                }
                if (index == 0 && isRtl) {
                    return layout.getLineLeft(line);
                }
                if (index == runCount - 1 && !isRtl) {
                    return layout.getLineRight(line);
                }
                if (isRtl) {
                    return layout.getPrimaryHorizontal(runs[index - 1].b);
                }
                return layout.getPrimaryHorizontal(runs[index + 1].b);
            }
        }
    }

    public int findLastNonSpace(int end, final int start) {
        // Walks back from end and returns the position just after the last character that is not a
        // space, giving start if every character in the range is a space. Spaces here are ' ',
        // '\n', U+1680, U+2000 to U+200A except U+2007, U+205F and U+3000.
        for (; end > start; --end) {
            final char ch = ((Layout)this.source).getText().charAt(end - 1);
            if (ch != ' ' && ch != '\n' && ch != '\u1680'
                    && (Intrinsics.compare(ch, 8192) < 0 || Intrinsics.compare(ch, 8202) > 0 || ch == '\u2007') && ch != '\u205f'
                    && ch != '\u3000') {
                return end;
            }
        }
        return end;
    }

    public void update(Function1 updater) {
        final Ref.ObjectRef ref = new Ref.ObjectRef();
        // The read, change and write run under one lock, so two concurrent updates cannot both
        // start from the same old value and lose one change.
        synchronized (this.cache) {
            final PocketConfig updated = ((PocketConfig) updater.invoke(((E_2) this.state).getValue())).sanitized();
            ref.element = updated;
            // An unchanged result returns inside the lock, with nothing passed to the holder and
            // no save queued.
            if (updated.equals(((E_2) this.state).getValue())) {
                return;
            }
            final E_2 stateFlow = (E_2) this.state;
            final Object newValue = ref.element;
            // A null value is replaced by S1.c_2.b before being passed to the holder's j.
            stateFlow.j(null, newValue == null ? S1.c_2.b : newValue);
            // Queued under the same lock, so saves run in the order the values were published.
            ((Executor) this.lineEnds).execute(() -> save((PocketConfig) ref.element));
        }
    }

    /** Queues a save of the current config, as update does for a changed one. */
    public void commit() {
        ((Executor) this.lineEnds).execute(() -> save((PocketConfig) ((E_2) this.state).getValue()));
    }

    /**
     * Writes the config to a .tmp sibling and renames it over the file, falling back to a direct
     * write, as EventLog.save does. Write errors are swallowed; the next save writes it all again.
     */
    public void save(PocketConfig pocketConfig) {
        try {
            final File file = (File) this.source;
            final File parentFile = file.getParentFile();
            // Creating the parent directory first lets the temporary file be written in the same
            // directory as the target before the rename.
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            final File tempFile = new File(parentFile, file.getName() + ".tmp");
            final String jsonText = toJson(pocketConfig);
            FilesKt.writeText(tempFile, jsonText, Charsets.UTF_8);
            // If the rename fails, the JSON is written directly to the file and the temporary copy
            // is removed.
            if (!tempFile.renameTo(file)) {
                FilesKt.writeText(file, jsonText, Charsets.UTF_8);
                tempFile.delete();
            }
        }
        catch (Throwable t) {
            x_2.x(t);
        }
    }
}
