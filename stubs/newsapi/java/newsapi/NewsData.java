/*
 * Stand-in for the app's news API server (not part of the app): its sample news, read from the
 * JSON files of the data folder, and the answers it assembles from them. Field names follow the
 * app's Response classes. Posts carry a few keys of the stand-in's own (sectionId, authorIds,
 * homeBlock, trend, image) that are resolved or dropped before a post is sent.
 */
package newsapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class NewsData {
    /** Keys kept in posts.json for the stand-in only; never part of an answer. */
    private static final Set<String> OWN_KEYS = Set.of("sectionId", "authorIds", "homeBlock", "trend", "image");
    private static final int SEARCH_LIMIT = 10;

    private final Path dataDir;
    private final Map<String, JsonObject> sections = new LinkedHashMap<>();
    private final Map<String, JsonObject> authors = new LinkedHashMap<>();
    /** Newest first. */
    private final List<JsonObject> posts = new ArrayList<>();
    private final JsonObject home;
    private final JsonArray indicators;
    private final JsonArray topics;

    /** Reads every data file; "{{base}}" in them becomes baseUrl (ends with "/"). */
    NewsData(Path dataDir, String baseUrl) throws IOException {
        this.dataDir = dataDir;
        for (JsonElement e : read("sections.json", baseUrl).getAsJsonArray("sections")) {
            sections.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : read("authors.json", baseUrl).getAsJsonArray("authors")) {
            authors.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : read("posts.json", baseUrl).getAsJsonArray("posts")) {
            JsonObject post = e.getAsJsonObject();
            if (!sections.containsKey(post.get("sectionId").getAsString())) {
                throw new IOException("post " + post.get("id") + " names an unknown section");
            }
            posts.add(post);
        }
        posts.sort(Comparator.comparing((JsonObject p) -> p.get("created").getAsString()).reversed());
        home = read("home.json", baseUrl);
        indicators = read("indicators.json", baseUrl).getAsJsonArray("indicators");
        topics = read("topics.json", baseUrl).getAsJsonArray("topics");
    }

    private JsonObject read(String name, String baseUrl) throws IOException {
        String text = new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace("{{base}}", baseUrl)).getAsJsonObject();
    }

    Path dataDir() {
        return dataDir;
    }

    // ---- answers ----

    JsonObject sections() {
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        sections.values().forEach(s -> list.add(s.deepCopy()));
        out.add("sections", list);
        return out;
    }

    JsonObject indicators() {
        JsonObject out = new JsonObject();
        out.add("indicators", indicators.deepCopy());
        return out;
    }

    JsonObject topics() {
        JsonObject out = new JsonObject();
        out.add("topics", topics.deepCopy());
        return out;
    }

    /** ResponseNewsHome: each block gathers the posts marked with its homeBlock, newest first. */
    JsonObject home() {
        JsonObject out = new JsonObject();
        JsonObject special = new JsonObject();
        JsonObject config = home.getAsJsonObject("specialOpening");
        special.addProperty("title", config.get("title").getAsString());
        special.addProperty("url", config.get("url").getAsString());
        special.add("posts", summaries(block("specialOpening")));
        out.add("specialOpening", special);
        out.add("opening", summaries(block("opening")));
        out.add("editorial", summaries(block("editorial")));
        out.add("analysis", summaries(block("analysis")));
        out.add("videos", summaries(block("videos")));
        out.add("specials", summaries(block("specials")));
        // One row per ordinary section: its newest post.
        List<JsonObject> latest = new ArrayList<>();
        for (JsonObject section : sections.values()) {
            if (isAnalyst(section)) continue;
            String id = section.get("id").getAsString();
            posts.stream().filter(p -> sectionId(p).equals(id)).findFirst().ifPresent(latest::add);
        }
        out.add("sections", summaries(latest));
        out.add("otherNews", summaries(block("otherNews")));
        return out;
    }

    /** ResponseSection for one page, or null when the section is unknown. */
    JsonObject section(String id, int page, int size) {
        JsonObject section = sections.get(id);
        if (section == null) return null;
        List<JsonObject> all = filter(p -> sectionId(p).equals(id));
        JsonObject out = new JsonObject();
        out.add("match", section.deepCopy());
        out.add("posts", summaries(page(all, page, size)));
        all.stream().filter(p -> "specials".equals(homeBlock(p))).findFirst()
                .ifPresent(p -> out.add("special", summary(p)));
        return out;
    }

    /**
     * ResponseAnalyst: every post of the analyst-type sections, newest first (the app shows the
     * first two in its header and the rest as tribunes, when "tribune" is set, or analyst rows);
     * the tribunes apart, and the newest editorial.
     */
    JsonObject analyst() {
        List<JsonObject> all = filter(p -> isAnalyst(sections.get(sectionId(p))));
        JsonObject out = new JsonObject();
        JsonArray tribunes = new JsonArray();
        JsonArray full = new JsonArray();
        for (JsonObject p : all) {
            full.add(full(p));
            JsonElement tribune = p.get("tribune");
            if (tribune != null && !tribune.isJsonNull() && !tribune.getAsString().isEmpty()) tribunes.add(summary(p));
        }
        out.add("tribunes", tribunes);
        out.add("posts", full);
        all.stream().filter(p -> "editorial".equals(homeBlock(p))).findFirst()
                .ifPresent(p -> out.add("editorial", summary(p)));
        return out;
    }

    /** ResponseNewsDetail, or null when no post has the id. */
    JsonObject post(String id) {
        for (JsonObject p : posts) {
            if (p.get("id").getAsString().equals(id)) {
                JsonObject out = new JsonObject();
                out.add("post", full(p));
                return out;
            }
        }
        return null;
    }

    /** ResponseRecommended: the trending posts. */
    JsonObject recommended() {
        JsonObject out = new JsonObject();
        out.add("posts", summaries(filter(p -> p.has("trend") && p.get("trend").getAsBoolean())));
        return out;
    }

    /** ResponseAutoComplete: sections whose name and posts whose title hold the word. */
    JsonObject autocomplete(String topic) {
        String word = fold(topic == null ? "" : topic.trim());
        JsonArray foundSections = new JsonArray();
        JsonArray foundPosts = new JsonArray();
        if (!word.isEmpty()) {
            for (JsonObject s : sections.values()) {
                if (fold(s.get("name").getAsString()).contains(word)) foundSections.add(s.deepCopy());
            }
            for (JsonObject p : posts) {
                if (foundPosts.size() >= SEARCH_LIMIT) break;
                if (!fold(p.get("title").getAsString()).contains(word)) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", p.get("id").getAsString());
                item.addProperty("name", p.get("title").getAsString());
                item.addProperty("image", p.getAsJsonObject("principalImage").get("originalSrc").getAsString());
                item.addProperty("section", sections.get(sectionId(p)).get("name").getAsString());
                foundPosts.add(item);
            }
        }
        JsonObject out = new JsonObject();
        out.add("sections", foundSections);
        out.add("posts", foundPosts);
        return out;
    }

    /** ResponseJournalist for one page of the author's posts, or null when the author is unknown. */
    JsonObject journalist(String id, int page, int size) {
        JsonObject author = authors.get(id);
        if (author == null) return null;
        List<JsonObject> all = filter(p -> authorIds(p).contains(id));
        JsonObject out = new JsonObject();
        out.addProperty("total", String.valueOf(all.size()));
        JsonArray list = new JsonArray();
        page(all, page, size).forEach(p -> list.add(full(p)));
        out.add("posts", list);
        out.add("author", author.deepCopy());
        return out;
    }

    // ---- helpers ----

    private List<JsonObject> block(String name) {
        return filter(p -> name.equals(homeBlock(p)));
    }

    private List<JsonObject> filter(Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : posts) if (test.test(p)) out.add(p);
        return out;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        long from = (long) (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    private static boolean isAnalyst(JsonObject section) {
        return section != null && section.has("type") && "analyst".equals(section.get("type").getAsString());
    }

    private static String sectionId(JsonObject post) {
        return post.get("sectionId").getAsString();
    }

    private static String homeBlock(JsonObject post) {
        return post.has("homeBlock") ? post.get("homeBlock").getAsString() : "";
    }

    private static List<String> authorIds(JsonObject post) {
        List<String> ids = new ArrayList<>();
        if (post.has("authorIds")) post.getAsJsonArray("authorIds").forEach(e -> ids.add(e.getAsString()));
        return ids;
    }

    private JsonArray authorsOf(JsonObject post) {
        JsonArray list = new JsonArray();
        for (String id : authorIds(post)) {
            JsonObject author = authors.get(id);
            if (author != null) list.add(author.deepCopy());
        }
        return list;
    }

    /** PostVO: the stored post with its section and authors resolved. */
    private JsonObject full(JsonObject post) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : post.entrySet()) {
            if (!OWN_KEYS.contains(e.getKey())) out.add(e.getKey(), e.getValue().deepCopy());
        }
        out.add("section", sections.get(sectionId(post)).deepCopy());
        out.add("authors", authorsOf(post));
        return out;
    }

    /** PostSectionVO: the list form of a post. */
    private JsonObject summary(JsonObject post) {
        JsonObject out = new JsonObject();
        for (String key : new String[] {"id", "title", "principalImage", "kicker", "lead", "webUrl", "sponsoredText", "tribune"}) {
            if (post.has(key)) out.add(key, post.get(key).deepCopy());
        }
        out.add("authors", authorsOf(post));
        out.add("section", sections.get(sectionId(post)).deepCopy());
        out.add("image", (post.has("image") ? post.get("image") : post.get("principalImage")).deepCopy());
        return out;
    }

    private JsonArray summaries(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(p -> out.add(summary(p)));
        return out;
    }

    /** Lower case without accents, so "economia" finds "Economía". */
    static String fold(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
