package unnamed;

import java.util.List;

public interface DataParser<A, C> {

    List<A> parseSegments(PointSource source, ResourceLookup lookup);

    List<A> parseRoutes(ParseContext context, RecordMessage message);

    List<A> parseWithContext(ParseContext context, MessageNode message, ParseOptions options);

    List<A> parseIndexed(ParseContext context, MessageNode message, ParseOptions options, int index, IndexSource source);

    List<A> parseTrips(ParseContext context, RecordMessage message);

    List<A> parseCollection(ParseContext.Entry entry);

    List<A> parseSamples(ProtoType type, ResourceLookup lookup);

    List<A> parseBlocks(ParseContext context, MessageNode message, ParseOptions options);

    C parseValue(ParseContext context, RecordMessage message, Event2 event);

    List<A> parseItems(ParseContext context, ValueMessage message);
}
