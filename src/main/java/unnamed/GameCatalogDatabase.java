/*
 * Serves a read-only SQLite game catalog that ships as an app asset. openDatabase copies the
 * bundled file into no-backup storage and validates it when the existing copy is missing or fails
 * checks, then keeps one open handle guarded by a lock until close. The static query methods take
 * that handle and run parameterized reads. searchByTitles resolves loose titles through exact
 * normalized matches and then full-text variants, queryGames returns filtered, sorted pages with
 * genre names attached, and getGameDetails gathers one game's related rows. validateDatabase
 * serves both open and install, and runOnIo moves a catalog task onto the IO dispatcher.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.stream.Collectors;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import static java.util.Collections.emptyList;
import static java.util.Collections.emptyMap;

public final class GameCatalogDatabase implements Closeable {

	/**
	 * The application context, so the object holds no shorter-lived context; it is used for the
	 * no-backup directory and the bundled asset.
	 */
	public final Context context;
	public final File databaseFile;
	/**
	 * Serializes openDatabase and close, so two callers cannot install or open the file at the
	 * same time.
	 */
	public final ReentrantLock lock = new ReentrantLock();
	/**
	 * Null until the first successful openDatabase and again after close; volatile makes the
	 * assignment visible to threads reading it outside the lock.
	 */
	public volatile SQLiteDatabase database;

	public GameCatalogDatabase(Application application) {
		context = application.getApplicationContext();
		// The file lives in the no-backup directory, so Android's backup does not copy it.
		databaseFile = new File(context.getNoBackupFilesDir(), DATABASE_FILE_NAME);
	}

	/**
	 * Looks up at most 24 games for up to 10 distinct normalized titles: exact title matches first,
	 * then full-text matches for the title and for variants built from its significant words.
	 */
	public static List searchByTitles(SQLiteDatabase database, TitleLookup lookup) {
		// The linked set drops duplicate normalized titles and keeps first-seen order; the loop
		// stops once 10 distinct titles are kept, even if later input titles would qualify.
		Set<String> uniqueTitles = new LinkedHashSet<>();
		for (String title : (Iterable<String>) lookup.titles) {
			if (uniqueTitles.size() >= 10) break;
			String normalized = Normalizer.normalize(title);
			if ((Boolean) NormalizedTitleFilter.INSTANCE.invoke(normalized)) {
				uniqueTitles.add(normalized);
			}
		}
		List<String> titles = new ArrayList<>(uniqueTitles);
		// An empty list here also avoids building an "IN ()" clause with no placeholders.
		if (titles.isEmpty()) return emptyList();

		// Keyed by game id in insertion order, so exact matches keep the earliest positions and
		// later phases only append.
		LinkedHashMap<Long, GameSummary> results = new LinkedHashMap<>(24);
		String placeholders = String.join(",", Collections.nCopies(titles.size(), "?"));
		List<String> arguments = new ArrayList<>(titles);
		// The cap of 24 is bound as the last argument to match the trailing LIMIT placeholder
		// after the title placeholders.
		arguments.add(String.valueOf(24));
		try (Cursor cursor = database.rawQuery("""
				SELECT id, title, release_year, rating, cover_image_id
				FROM games
				WHERE normalized_title IN (""" + placeholders + """
				)
				ORDER BY id ASC
				LIMIT ?""", arguments.toArray(new String[0]))) {
			while (cursor.moveToNext()) {
				GameSummary summary = readGameSummary(cursor);
				results.put(summary.id, summary);
			}
		}

		// Full-text lookups run per title only while slots remain; once 24 games are collected the
		// remaining titles are skipped.
		for (String title : titles) {
			if (results.size() >= 24) break;
			// A fresh TokenTransform per title, so any state it keeps does not carry over between
			// titles.
			TokenTransform tokenTransform = new TokenTransform(0);
			List<String> tokens = new ArrayList<>();
			int accepted = 0;
			// At most 10 tokens that pass RawTokenFilter are counted; a mapped token that then
			// fails TokenFilter still uses up one of those 10.
			for (String token : title.split(" ", -1)) {
				if (accepted >= 10) break;
				if (!((Boolean) RawTokenFilter.INSTANCE.invoke(token))) continue;
				accepted++;
				String mapped = (String) tokenTransform.invoke(token);
				if ((Boolean) TokenFilter.INSTANCE.invoke(mapped)) tokens.add(mapped);
			}

			List<String> queries;
			if (tokens.isEmpty()) {
				queries = emptyList();
			} else {
				Set<String> variants = new LinkedHashSet<>();
				variants.add(Normalizer.normalize(title));
				// Word variants are built only for titles with three or more kept tokens; shorter
				// titles are searched just by their normalized form.
				if (tokens.size() >= 3) {
					List<String> significant = new ArrayList<>();
					for (String token : tokens) {
						if (!Normalizer.STOP_WORDS.contains(token)) significant.add(token);
					}
					// With exactly 2 significant words, every leave-one-out list has one word and
					// is dropped below, so only the full title is queried.
					if (significant.size() >= 2) {
						int lastLength = significant.get(significant.size() - 1).length();
						// A short trailing word is also tried without it.
						if (2 <= lastLength && lastLength < 5 && significant.size() >= 3) {
							TokenTransform joiner = new TokenTransform(1);
							variants.add(significant.subList(0, significant.size() - 1).stream()
									.map(token -> (CharSequence) joiner.invoke(token))
									.collect(Collectors.joining(" ")));
						}
						// Every variant that leaves out exactly one significant word.
						for (int skipped = 0; skipped < significant.size(); skipped++) {
							List<String> remaining = new ArrayList<>();
							for (int index = 0; index < significant.size(); index++) {
								if (index != skipped) remaining.add(significant.get(index));
							}
							if (remaining.size() >= 2) {
								TokenTransform joiner = new TokenTransform(2);
								variants.add(remaining.stream()
										.map(token -> (CharSequence) joiner.invoke(token))
										.collect(Collectors.joining(" ")));
							}
						}
					}
				}
				List<String> candidates = new ArrayList<>();
				for (String variant : variants) {
					if (!variant.isBlank()) candidates.add(variant);
				}
				// At most 6 queries per title, taken in set order. With 6 significant words, a
				// short last word and no duplicates there are 8 variants: the full title, the
				// truncated one and skips 0 to 3 are kept, and skips 4 and 5 are dropped.
				queries = new ArrayList<>(candidates.subList(0, Math.min(6, candidates.size())));
			}

			for (String query : queries) {
				if (results.size() >= 24) break;
				// Rows whose normalized title starts with the original title sort first; the LIMIT
				// asks only for the slots still free, e.g. 24 - 19 = 5.
				try (Cursor cursor = database.rawQuery("""
						SELECT games.id, games.title, games.release_year, games.rating, games.cover_image_id
						FROM games
						WHERE games.id IN (
						    SELECT docid FROM game_search WHERE game_search MATCH ?
						)
						ORDER BY
						    CASE WHEN games.normalized_title LIKE ? THEN 0 ELSE 1 END,
						    games.id ASC
						LIMIT ?""",
						new String[]{query, title + "%", String.valueOf(24 - results.size())})) {
					while (cursor.moveToNext()) {
						GameSummary summary = readGameSummary(cursor);
						// putIfAbsent keeps a game at the rank where it was first found, so an
						// earlier exact or variant match is never moved.
						results.putIfAbsent(summary.id, summary);
					}
				}
			}
		}

		List<TitleSearchResult> matches = new ArrayList<>(Math.min(24, results.size()));
		for (GameSummary summary : results.values()) {
			if (matches.size() >= 24) break;
			matches.add(new TitleSearchResult(summary));
		}
		return matches;
	}

	/**
	 * Returns one ranked page of at most 60 games. All user input and filter values are bound as
	 * query arguments; the page is followed by a single batched lookup of the games' genre names.
	 */
	public static GamePage queryGames(SQLiteDatabase database, GameQuery request) {
		String text = request.text;
		int offset = request.offset;
		// Input is cut to 192 characters before sanitizing, which bounds the size of the MATCH
		// argument.
		String cleanedQuery = QuerySanitizer.sanitize(text.substring(0, Math.min(192, text.length())));
		String normalizedText = Normalizer.normalize(cleanedQuery);

		// Each predicate appends its argument in the same order its placeholder appears, so
		// predicates and arguments must stay paired.
		List<String> predicates = new ArrayList<>(4);
		List<String> arguments = new ArrayList<>(8);
		if (!normalizedText.isBlank()) {
			predicates.add("games.id IN (SELECT docid FROM game_search WHERE game_search MATCH ?)");
			arguments.add(normalizedText);
		}
		Number genreId = request.genreId;
		if (genreId != null) {
			predicates.add("EXISTS (SELECT 1 FROM game_genres filter_genre " +
					"WHERE filter_genre.game_id = games.id AND filter_genre.genre_id = ?)");
			arguments.add(String.valueOf(genreId.intValue()));
		}
		Number releaseYear = request.releaseYear;
		if (releaseYear != null) {
			predicates.add("games.release_year = ?");
			arguments.add(String.valueOf(releaseYear.intValue()));
		}
		Number minimumRating = request.minimumRating;
		if (minimumRating != null) {
			predicates.add("games.rating >= ?");
			arguments.add(String.valueOf(minimumRating.intValue()));
		}

		String ordering = """
				CASE WHEN games.rating IS NULL THEN 1 ELSE 0 END,
				games.rating DESC,
				CASE WHEN games.release_year IS NULL THEN 1 ELSE 0 END,
				games.release_year DESC,
				games.title COLLATE NOCASE ASC,
				games.id ASC
				""";
		// Ordinal 0 ranks by exact and then prefix normalized-title match only when there is
		// search text, and otherwise keeps the rating-first default. Ordinal 1 keeps that default,
		// 2 orders by release year and 3 by title.
		switch (request.sort.ordinal()) {
			case 0 -> {
				if (!normalizedText.isBlank()) {
					// These two arguments are appended after all WHERE arguments because the ORDER
					// BY placeholders come after the WHERE clause in the SQL.
					arguments.add(cleanedQuery);
					arguments.add(cleanedQuery + "%");
					ordering = """
							CASE
							    WHEN games.normalized_title = ? THEN 0
							    WHEN games.normalized_title LIKE ? THEN 1
							    ELSE 2
							END,
							CASE WHEN games.rating IS NULL THEN 1 ELSE 0 END,
							games.rating DESC,
							games.title COLLATE NOCASE ASC,
							games.id ASC
							""";
				}
			}
			case 1 -> {
			}
			case 2 -> ordering = "CASE WHEN games.release_year IS NULL THEN 1 ELSE 0 END,\n" +
					"games.release_year DESC,\n" +
					"games.title COLLATE NOCASE ASC,\n" +
					"games.id ASC";
			case 3 -> ordering = "games.title COLLATE NOCASE ASC, games.id ASC";
			default -> {
				Unreachable.noWhenBranch();
				return null;
			}
		}

		// With no filters and no text the query has no WHERE clause and pages through the whole
		// table.
		String whereClause = predicates.isEmpty()
				? ""
				: "WHERE " + String.join(" AND ", predicates);
		// LIMIT and OFFSET are bound last, matching their place at the end of the statement.
		arguments.add(String.valueOf(61));
		arguments.add(String.valueOf(offset));
		String sql = "SELECT games.id, games.title, games.release_year, games.rating, games.cover_image_id\n"
				+ "FROM games\n"
				+ whereClause + "\n"
				+ "ORDER BY " + ordering + "\n"
				+ "LIMIT ? OFFSET ?";

		// Summaries are first built with empty genre lists, and the genres are filled in after the
		// page is cut.
		ArrayList<PcCatalogSummary> summaries;
		try (Cursor cursor = database.rawQuery(sql, arguments.toArray(new String[0]))) {
			summaries = new ArrayList<>(61);
			while (cursor.moveToNext()) {
				summaries.add(new PcCatalogSummary(
						cursor.getLong(0),
						Objects.requireNonNull(cursor.getString(1)),
						getNullableInt(cursor, 2),
						getNullableInt(cursor, 3),
						cursor.isNull(4) ? null : cursor.getString(4),
						emptyList()));
			}
		}

		// One extra row is fetched only to tell whether another page exists.
		boolean hasMore = summaries.size() > 60;
		// Example: offset 120 with 61 rows returned gives a 60-row page and a next offset of 180;
		// with 45 rows there is no next offset.
		List<PcCatalogSummary> pageResults = hasMore ? summaries.subList(0, 60) : summaries;
		ArrayList<Long> ids = new ArrayList<>(pageResults.size());
		for (PcCatalogSummary summary : pageResults) ids.add(summary.id);
		// One batched query for up to 60 ids replaces a genre lookup per game.
		Map<Long, List<String>> genresByGame = fetchGenreNamesForGames(database, ids);
		ArrayList<PcCatalogSummary> page = new ArrayList<>(pageResults.size());
		for (PcCatalogSummary summary : pageResults) {
			List<String> genres = genresByGame.get(summary.id);
			// Games with no genre rows get an empty list rather than null.
			if (genres == null) genres = emptyList();
			page.add(new PcCatalogSummary(
					summary.id,
					summary.title,
					summary.releaseYear,
					summary.rating,
					summary.coverImageId,
					genres));
		}
		Integer nextOffset = hasMore ? page.size() + offset : null;
		return new GamePage(page, offset, nextOffset);
	}

	private static Map<Long, List<String>> fetchGenreNamesForGames(
			SQLiteDatabase database,
			List<Long> gameIds) {
		// An empty id list returns before building SQL, since "IN ()" would not be valid.
		if (gameIds.isEmpty()) return emptyMap();
		String placeholders = String.join(",", Collections.nCopies(gameIds.size(), "?"));
		Map<Long, List<String>> result = new LinkedHashMap<>(gameIds.size());
		String sql = """
				SELECT game_genres.game_id, genres.name
				FROM game_genres
				INNER JOIN genres ON genres.id = game_genres.genre_id
				WHERE game_genres.game_id IN (""" + placeholders + """
				)
				ORDER BY game_genres.game_id ASC, genres.name COLLATE NOCASE ASC
				""";
		ArrayList<String> arguments = new ArrayList<>(gameIds.size());
		for (Long id : gameIds) arguments.add(String.valueOf(id.longValue()));
		try (Cursor cursor = database.rawQuery(sql, arguments.toArray(new String[0]))) {
			while (cursor.moveToNext()) {
				// Rows arrive ordered by game id, so each game's names are appended in
				// case-insensitive name order.
				Long gameId = cursor.getLong(0);
				List<String> names = result.get(gameId);
				if (names == null) {
					names = new ArrayList<>();
					result.put(gameId, names);
				}
				names.add(cursor.getString(1));
			}
		}
		return result;
	}

	public static Integer getNullableInt(Cursor cursor, int index) {
		// Maps SQL NULL to a null Integer rather than the 0 that getInt would give.
		return cursor.isNull(index) ? null : cursor.getInt(index);
	}

	/**
	 * Returns null when no game has the id; otherwise it assembles the summary, description,
	 * genres, up to 20 screenshots and videos, languages and up to 20 store links.
	 */
	public static GameDetails getGameDetails(SQLiteDatabase database, long gameId) throws IOException {
		String description;
		GameSummary summary;
		try (Cursor cursor = database.rawQuery("""
				SELECT id, title, release_year, rating, cover_image_id, description
				FROM games
				WHERE id = ?
				LIMIT 1
				""", new String[]{String.valueOf(gameId)})) {
			if (!cursor.moveToFirst()) return null;
			// The description is column 5 and is read separately because readGameSummary reads
			// only columns 0 to 4; both reads happen before the cursor closes.
			description = cursor.isNull(5) ? null : cursor.getString(5);
			summary = readGameSummary(cursor);
		}

		ArrayList<GenreSummary> genres = new ArrayList<>();
		try (Cursor cursor = database.rawQuery("""
				SELECT genres.id, genres.name, genres.slug, 0
				FROM genres
				INNER JOIN game_genres ON game_genres.genre_id = genres.id
				WHERE game_genres.game_id = ?
				ORDER BY genres.name COLLATE NOCASE ASC
				""", new String[]{String.valueOf(gameId)})) {
			while (cursor.moveToNext()) {
				// The fourth selected column is the constant 0, passed as the second constructor
				// argument; a null name or slug throws NullPointerException.
				genres.add(new GenreSummary(
						cursor.getInt(0),
						cursor.getInt(3),
						Objects.requireNonNull(cursor.getString(1)),
						Objects.requireNonNull(cursor.getString(2))));
			}
		}

		// queryIds binds gameId to the single placeholder in each statement.
		List<String> screenshots = queryIds(database, """
				SELECT image_id FROM game_screenshots
				WHERE game_id = ?
				ORDER BY position ASC
				LIMIT 20
				""", gameId);
		List<String> videos = queryIds(database, """
				SELECT video_id FROM game_videos
				WHERE game_id = ?
				ORDER BY position ASC
				LIMIT 20
				""", gameId);

		// Groups keep the order in which each type code first appears, and the language_type sort
		// makes that ascending code order. LIMIT 200 caps the rows across all types together.
		LinkedHashMap<LanguageType, List<GameLanguage>> languageGroups = new LinkedHashMap<>();
		try (Cursor cursor = database.rawQuery("""
				SELECT game_languages.language_type, languages.id, languages.name,
				       languages.native_name, languages.locale_tag
				FROM game_languages
				INNER JOIN languages ON languages.id = game_languages.language_id
				WHERE game_languages.game_id = ?
				ORDER BY game_languages.language_type ASC, languages.name COLLATE NOCASE ASC
				LIMIT 200
				""", new String[]{String.valueOf(gameId)})) {
			while (cursor.moveToNext()) {
				String code = Objects.requireNonNull(cursor.getString(0));
				LanguageType type = null;
				for (LanguageType candidate : LanguageType.entries) {
					if (candidate.code.equals(code)) {
						type = candidate;
						break;
					}
				}
				// Rows whose code matches no LanguageType entry are skipped rather than failing
				// the whole lookup.
				if (type == null) continue;
				List<GameLanguage> group = languageGroups.get(type);
				if (group == null) {
					group = new ArrayList<>();
					languageGroups.put(type, group);
				}
				group.add(new GameLanguage(
						cursor.getInt(1),
						Objects.requireNonNull(cursor.getString(2)),
						Objects.requireNonNull(cursor.getString(3)),
						Objects.requireNonNull(cursor.getString(4))));
			}
		}

		ArrayList<GameStoreLink> storeLinks = new ArrayList<>();
		try (Cursor cursor = database.rawQuery("""
				SELECT store, external_id
				FROM game_store_links
				WHERE game_id = ?
				ORDER BY store ASC
				LIMIT 20
				""", new String[]{String.valueOf(gameId)})) {
			while (cursor.moveToNext()) {
				storeLinks.add(new GameStoreLink(
						Objects.requireNonNull(cursor.getString(0)),
						Objects.requireNonNull(cursor.getString(1))));
			}
		}

		// Each group is copied into an unmodifiable list, so callers cannot change the result.
		Map<LanguageType, List<GameLanguage>> languages = new LinkedHashMap<>(languageGroups.size());
		for (Map.Entry<LanguageType, List<GameLanguage>> entry : languageGroups.entrySet()) {
			languages.put(entry.getKey(), List.copyOf(entry.getValue()));
		}
		return new GameDetails(summary, description, genres, screenshots, videos, languages, storeLinks);
	}

	/** Runs the given catalog task on the IO dispatcher. */
	public static Object runOnIo(Function0 task, Continuation continuation) {
		// Suspends the caller's continuation while CatalogTaskCall runs the task on
		// Dispatchers.IO.
		return BuildersKt.withContext(Dispatchers.getIO(), new CatalogTaskCall(task, null, 1), continuation);
	}

	/**
	 * Collects column 0 of each row; the SQL must contain exactly one placeholder, which is bound
	 * to gameId.
	 */
	public static ArrayList<String> queryIds(
			SQLiteDatabase database,
			String sql,
			long gameId) throws IOException {
		ArrayList<String> result = new ArrayList<>();
		try (Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(gameId)})) {
			while (cursor.moveToNext()) result.add(cursor.getString(0));
		}
		return result;
	}

	/**
	 * Expects id, title, release year, rating and cover id in columns 0 to 4; a null title throws
	 * NullPointerException.
	 */
	public static GameSummary readGameSummary(Cursor cursor) {
		return new GameSummary(
				cursor.getLong(0),
				Objects.requireNonNull(cursor.getString(1)),
				getNullableInt(cursor, 2),
				getNullableInt(cursor, 3),
				cursor.isNull(4) ? null : cursor.getString(4));
	}

	/**
	 * Returns the open catalog, installing the bundled database first when the existing file is
	 * missing or fails validation. The bundled copy is validated before it replaces the live file.
	 */
	public final SQLiteDatabase openDatabase() {
		lock.lock();
		try {
		SQLiteDatabase current = database;
		// An already open handle is reused, so validation and install run only on the first open
		// or after close.
		if (current != null && current.isOpen()) return current;
		// Installation replaces the file only when the current copy is missing or invalid. A false
		// result from installBundledCatalog makes this method return null, and an IOException is
		// rethrown unchecked.
		if (!isExistingCatalogValid()) {
			try { if (!installBundledCatalog()) return null; } catch (IOException exception) { throw new UncheckedIOException(exception); }
		}
		SQLiteDatabase opened = SQLiteDatabase.openDatabase(
				databaseFile.getAbsolutePath(), null,
				SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		// The opened handle is checked again before it is published, so only a validated handle is
		// stored in database.
		validateDatabase(opened, false);
		database = opened;
		return opened;
		} finally {
			lock.unlock();
		}
	}

	private boolean isExistingCatalogValid() {
		// A missing or zero-length file is treated as invalid without trying to open it.
		if (!databaseFile.isFile() || databaseFile.length() <= 0L) return false;
		try (SQLiteDatabase candidate = SQLiteDatabase.openDatabase(
				databaseFile.getAbsolutePath(), null,
				SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS)) {
			validateDatabase(candidate, false);
			return true;
		} catch (Throwable ignored) {
			return false;
		}
	}

	private boolean installBundledCatalog() throws IOException {
		if (databaseFile.getParentFile() != null) {
			//noinspection ResultOfMethodCallIgnored
			databaseFile.getParentFile().mkdirs();
		}
		// The asset is written to a sibling temporary file, so the live file is replaced only
		// after the new copy is complete and has passed validation.
		File temporary = new File(databaseFile.getParentFile(), databaseFile.getName() + ".installing");
		// A leftover temporary file from an earlier attempt must be removed first; otherwise the
		// failure is reported and installation gives up.
		if (temporary.exists() && !temporary.delete()) {
			Failures.fail("Could not clear the temporary PC catalog database");
			return false;
		}
		try (InputStream input = context.getAssets().open("catalog/pc_games.db");
			 FileOutputStream output = new FileOutputStream(temporary)) {
			byte[] buffer = new byte[131072];
			int read;
			while ((read = input.read(buffer)) >= 0) output.write(buffer, 0, read);
			// Syncs the copied bytes to storage before validation and the rename.
			output.getFD().sync();
		} catch (Exception exception) {
			temporary.delete();
			throw new IOException("Could not install the bundled PC catalog", exception);
		}

		// The temporary copy is opened read-write for validation with the integrity check enabled;
		// any failure deletes it.
		try (SQLiteDatabase prepared = SQLiteDatabase.openDatabase(
				temporary.getAbsolutePath(), null,
				SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.NO_LOCALIZED_COLLATORS)) {
			validateDatabase(prepared, true);
		} catch (Exception exception) {
			temporary.delete();
			throw new IOException("Could not install the bundled PC catalog", exception);
		}
		try {
			// The atomic move with REPLACE_EXISTING swaps in the new file in one step, so readers
			// see either the old or the new catalog and never a partial one.
			Files.move(temporary.toPath(), databaseFile.toPath(),
					StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
		} catch (Exception exception) {
			temporary.delete();
			throw new IOException("Could not install the bundled PC catalog", exception);
		}
		return true;
	}

	public static void validateDatabase(SQLiteDatabase candidate, boolean quickCheck) {
		// Only user_version 1 is accepted; any other version throws IllegalStateException.
		long version = DatabaseUtils.longForQuery(candidate, "PRAGMA user_version", null);
		if (version != 1L) {
			throw new IllegalStateException("Unsupported PC catalog database version: " + version);
		}
		// A key missing from the metadata table leaves null in the map, which fails the matching
		// equality check below.
		Map<String, String> metadata = new HashMap<>(3);
		try (Cursor cursor = candidate.rawQuery("""
						SELECT key, value FROM catalog_metadata
						WHERE key IN ('schema', 'source_sha256', 'game_count')
						""", null)) {
			while (cursor.moveToNext()) metadata.put(cursor.getString(0), cursor.getString(1));
		}
		// Each of the three metadata values must equal its expected literal exactly; the first
		// mismatch is passed to Failures.checkFailed and the method returns.
		if (!"emucorep.pc-catalog.sqlite.v1".equals(metadata.get("schema"))) {
			Failures.checkFailed("Check failed.");
			return;
		}
		if (!"536dbb430be3bada99a99dbfb0dc3c60506b1539cdd3ed9d422062d40e8b19b3".equals(metadata.get("source_sha256"))) {
			Failures.checkFailed("Check failed.");
			return;
		}
		if (!"58523".equals(metadata.get("game_count"))) {
			Failures.checkFailed("Check failed.");
			return;
		}
		// Only the bundled install passes true, so an existing file is checked by metadata alone
		// and skips the integrity scan.
		if (quickCheck) {
			String result = "no result";
			// quick_check(1) reports at most one problem row; a single "ok" means no problems were
			// found, and no row at all keeps "no result" as the failure text.
			try (Cursor cursor = candidate.rawQuery("PRAGMA quick_check(1)", null)) {
				if (cursor.moveToFirst()) result = cursor.getString(0);
			}
			if (!"ok".equals(result)) {
				throw new IllegalStateException("Bundled PC catalog database failed integrity validation: " + result);
			}
		}
	}

	@Override
	public final void close() {
		lock.lock();
		try {
			// Taking the lock keeps close from racing an openDatabase in progress; clearing the
			// field makes the next openDatabase reopen and revalidate the file.
			if (database != null) database.close();
			database = null;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * The file name embeds the first 12 characters of the value validateDatabase requires for
	 * source_sha256, so a different expected value leads to a different file.
	 */
	public static final String DATABASE_FILE_NAME =
			"pc-games-" + "536dbb430be3bada99a99dbfb0dc3c60506b1539cdd3ed9d422062d40e8b19b3".substring(0, 12) + ".db";
}
