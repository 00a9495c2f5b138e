/*
 * Bundles many small callbacks into one Transformer, and implId, fixed at construction, picks the
 * switch case that transform runs. Several cases rebuild scroll states from a list of two saved
 * values. One case percent-encodes a string, some append literals and fields to a date or time
 * format, one fills the component lists with mappers, keyers, fetchers and decoders, and two
 * update or detach a tracked node. Many other cases only check the input's type or nullness and
 * return UnitValue.INSTANCE, and an implId outside 0 to 28 falls to the default case, which
 * returns Boolean.TRUE.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ConfigLambda implements Transformer
  {
  /**
   * Picks the switch case. A constructor sets it once and nothing changes it afterwards.
   */
  public final int implId;

  /**
   * Ignores both arguments and always uses case 5, so transform only casts its input to
   * PlacementScope and returns the unit value.
   */
  public ConfigLambda(int index, CallbackHost host)
    {
    this.implId = 5;
    }

  @Override
  public Object transform(Object input)
    {
    int implId = this.implId;
    // These locals are shared by cases. encoded is what case 14 returns for an empty string,
    // scopeEntry stays null in case 27 when the node has no scope map, and index is case 14's loop
    // counter.
    String encoded = "";
    ScopeEntry scopeEntry = null;
    int index = 0;
    UnitValue unit = UnitValue.INSTANCE;
    switch (implId)
      {
      case 0:
        {
        // Expects at least two Number entries, at index 0 and 1, narrowed with intValue. A shorter
        // list fails in List.get, and a non-Number entry fails the cast.
        List values = (List) input;
        return new GridScrollState(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
        }
      // Cases 1, 2 and 6 cast the input to Integer and call getClass, which throws
      // NullPointerException on null. They then return a fixed value whatever the number is.
      case 1:
        {
        ((Integer) input).getClass();
        return Collections2.EMPTY;
        }
      case 2:
        {
        ((Integer) input).getClass();
        return -1;
        }
      // Cases 3, 5, 7, 9, 10, 11 and 15 only cast the input. A wrong type throws
      // ClassCastException, but null passes, unlike the cases that also call getClass.
      case 3:
        {
        PropertyScope scope = (PropertyScope) input;
        return unit;
        }
      case 4:
        {
        List values = (List) input;
        return new ListScrollState(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
        }
      case 5:
        {
        PlacementScope scope = (PlacementScope) input;
        return unit;
        }
      case 6:
        {
        ((Integer) input).getClass();
        return null;
        }
      case 7:
        {
        PropertyScope scope = (PropertyScope) input;
        return unit;
        }
      case 8:
        {
        List values = (List) input;
        // Uses the same two-slot layout as cases 0 and 4, but each slot must hold an int array.
        return new StaggeredScrollState((int[]) values.get(0), (int[]) values.get(1));
        }
      case 9:
        {
        EditorEvent event = (EditorEvent) input;
        return unit;
        }
      case 10:
        {
        List values = (List) input;
        return unit;
        }
      case 11:
        {
        InputEvent event = (InputEvent) input;
        return unit;
        }
      case 12:
        {
        ((String) input).getClass();
        return unit;
        }
      case 13:
        {
        ((KeyedItem) input).getClass();
        return unit;
        }
      case 14:
        {
        // Percent-encodes every byte outside the unreserved URI characters
        String text = (String) input;
        text.getClass();
        // An empty string skips encoding and returns the initial empty encoded value.
        if (text.length() != 0)
          {
          byte[] bytes = StringBytes.toBytes(text);
          StringBuilder builder = new StringBuilder();
          int length = bytes.length;
          for (; index < length; index++)
            {
            // Masking with 0xff turns negative bytes into 128 to 255. These match no allowed
            // character, so they are always escaped.
            int unsignedByte = bytes[index] & 0xff;
            char ch = (char) unsignedByte;
            // The upper bounds are exclusive, so the ranges are A to Z, a to z and 0 to 9, because
            // '[', '{' and ':' come just after Z, z and 9.
            if ('A' <= ch && ch < '[' || 'a' <= ch && ch < '{' || '0' <= ch && ch < ':' || ch == '-'
                || ch == '_' || ch == '.' || ch == '~')
              {
              builder.append(ch);
              }
            else
              {
              builder.append('%');
              NumberChecks.checkRadix(16);
              // Example: a space is byte 32, which gives hex 20 and the output %20. A byte of 10
              // gives a, which is upper-cased to A.
              String hex = Integer.toString(unsignedByte, 16);
              hex.getClass();
              String upperHex = hex.toUpperCase(Locale.ROOT);
              upperHex.getClass();
              // Padding to length 2 keeps every escape two characters long, so bytes under 16
              // still produce a full three-character escape.
              builder.append(StringPadding.padToLength(2, upperHex));
              }
            }
          encoded = builder.toString();
          }
        return encoded;
        }
      case 15:
        {
        ScopeEvent event = (ScopeEvent) input;
        return unit;
        }
      case 16:
        {
        // Cases 16 and 17 each append a single literal to the date format being built: lower-case
        // t or upper-case T.
        DateFormatScope scope = (DateFormatScope) input;
        scope.getClass();
        FormatBuilderUtils.appendChar(scope, 't');
        return unit;
        }
      case 17:
        {
        DateFormatScope scope = (DateFormatScope) input;
        scope.getClass();
        FormatBuilderUtils.appendChar(scope, 'T');
        return unit;
        }
      case 18:
        {
        // Appends to the four lists on the input in call order, so moving a line changes where
        // that entry sits within its list.
        ComponentLists lists = (ComponentLists) input;
        lists.getClass();
        // This factory is reached only through firstFetcher, which is the first fetcher added.
        FactoryLambda factory = new FactoryLambda(18);
        // Read once here. If it is null at this point, no extra fetcher is appended at the end.
        FetcherProvider extraFetcher = OptionalComponents.extraFetcher;
        MapperEntry firstMapper = new MapperEntry(2);
        ArrayList mappers = lists.mappers;
        mappers.add(firstMapper);
        KeyerEntry firstKeyer = new KeyerEntry(0);
        ArrayList keyers = lists.keyers;
        keyers.add(firstKeyer);
        FetcherEntry firstFetcher = new FetcherEntry(0, factory);
        ArrayList fetchers = lists.fetchers;
        fetchers.add(firstFetcher);
        fetchers.add(new SourceFetcherFactory(1));
        DecoderEntry firstDecoder = new DecoderEntry(1);
        ArrayList decoders = lists.decoders;
        decoders.add(firstDecoder);
        mappers.add(new MapperEntry(1));
        fetchers.add(new SourceFetcherFactory(4));
        mappers.add(new MapperEntry(0));
        mappers.add(new MapperEntry(4));
        mappers.add(new MapperEntry(3));
        keyers.add(new KeyerEntry(1));
        fetchers.add(new SourceFetcherFactory(0));
        fetchers.add(new SourceFetcherFactory(5));
        fetchers.add(new SourceFetcherFactory(7));
        fetchers.add(new SourceFetcherFactory(6));
        decoders.add(new DecoderEntry(2));
        // On API level 28 or higher, a single BitmapDecoderEntry(1) is added. Below that,
        // DecoderEntry(0) and then BitmapDecoderEntry(0) take its place.
        if (Build.VERSION.SDK_INT >= 28)
          {
          decoders.add(new BitmapDecoderEntry(1));
          }
        else
          {
          decoders.add(new DecoderEntry(0));
          decoders.add(new BitmapDecoderEntry(0));
          }
        mappers.add(new MapperEntry(5));
        mappers.add(new MapperEntry(6));
        fetchers.add(new SourceFetcherFactory(2));
        fetchers.add(new SourceFetcherFactory(3));
        if (extraFetcher != null)
          {
          // Goes last in fetchers, after every built-in source fetcher.
          fetchers.add(new FetcherEntry(1, extraFetcher));
          }
        return unit;
        }
      case 19:
        {
        // Cases 19 and 20 both set the given config's limit to 50.
        LimitConfig config = (LimitConfig) input;
        config.getClass();
        config.limit = 50;
        return unit;
        }
      case 20:
        {
        LimitConfig config = (LimitConfig) input;
        config.getClass();
        config.limit = 50;
        return unit;
        }
      case 21:
        {
        Map.Entry entry = (Map.Entry) input;
        entry.getClass();
        // A non-String key fails the cast. The result is whether KeyRegistry.keys contains the
        // key, returned as a boxed Boolean.
        String key = (String) entry.getKey();
        return KeyRegistry.keys.contains(key);
        }
      case 22:
        {
        Object[] args = new Object[1];
        Byte value = (Byte) input;
        args[0] = value;
        // Unboxing rejects a null input before any formatting happens.
        value.byteValue();
        // The Byte is formatted as two lower-case hex digits, and a negative value prints in its
        // unsigned form, so 10 gives 0a and -1 gives ff.
        return String.format("%02x", Arrays.copyOf(args, 1));
        }
      case 23:
        {
        ((TimeFormatScope) input).getClass();
        return unit;
        }
      case 24:
        {
        TimeFormatScope scope = (TimeFormatScope) input;
        scope.getClass();
        // Builds a seconds suffix: a colon, zero-padded seconds, and then an optional part from
        // case 25 that adds a dot and a fraction.
        FormatBuilderUtils.appendChar(scope, ':');
        ((FormatStructureBuilder) scope).addStructure(new FormatStep(new SecondsField(PaddingMode.ZERO)));
        FormatBuilderUtils.optional(scope, "", new ConfigLambda(25));
        return unit;
        }
      case 25:
        {
        TimeFormatScope scope = (TimeFormatScope) input;
        scope.getClass();
        FormatBuilderUtils.appendChar(scope, '.');
        ((FormatStructureBuilder) scope).addStructure(new FormatStep(new FractionField()));
        return unit;
        }
      case 26:
        {
        NodeEntry entry = (NodeEntry) input;
        // Nothing happens unless the entry is attached and its node has not been released.
        if (entry.isAttached())
          {
          TrackedNode node = entry.node;
          if (!node.released)
            {
            Transformer handler = entry.config.getHandler();
            // An override wins even when a handler exists. The node is only reset, and its pending
            // values and handler are left as they were.
            if (entry.config.getOverride() != null)
              {
              node.reset();
              }
            else if (handler == null)
              {
              // Without a handler, the pending start, the pending end and the stored handler are
              // all cleared before the reset.
              node.pendingStart = null;
              node.pendingEnd = null;
              node.handler = null;
              node.reset();
              }
            else
              {
              node.pendingStart = null;
              node.pendingEnd = null;
              // Pending values are cleared before scheduling, and the handler is stored only after
              // schedule returns.
              node.schedule(entry, 9223372034707292159L, 0L);
              node.handler = handler;
              }
            }
          }
        return unit;
        }
      case 27:
        {
        NodeEntry entry = (NodeEntry) input;
        if (entry.isAttached())
          {
          // Removes the node's scope entry for this entry's key. If there is no key, no scope map
          // or no entry for the key, nothing changes.
          NodeKey key = entry.key;
          if (key != null)
            {
            TrackedNode node = entry.node;
            ScopeMap scopes = node.scopes;
            if (scopes != null)
              {
              scopeEntry = (ScopeEntry) scopes.get(key);
              }
            if (scopeEntry != null)
              {
              // The key leaves activeKeys first, then the entry is detached from the node, and
              // finally it is disposed.
              KeySet activeKeys = node.activeKeys;
              if (activeKeys != null)
                {
                activeKeys.remove(key);
                }
              node.detach(scopeEntry);
              scopeEntry.dispose();
              }
            }
          }
        return unit;
        }
      case 28:
        {
        ((Long) input).getClass();
        return unit;
        }
      // Runs the ItemEvent null check before returning TRUE.
      default:
        {
        ((ItemEvent) input).getClass();
        return Boolean.TRUE;
        }
      }
    }

  /**
   * Stores index as implId unchanged, with no range check, so out-of-range values reach the
   * default case.
   */
  public ConfigLambda(int index)
    {
    this.implId = index;
    }
  }
