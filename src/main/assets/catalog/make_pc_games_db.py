"""Writes pc_games.db beside this script, and one solid-colour placeholder image per cover and
screenshot id into stubs/servers/images/ (PNG data; BitmapFactory decodes it whatever the name).

The games are invented. Run: python3 make_pc_games_db.py (stdlib only, same output every run).
"""
import colorsys
import pathlib
import sqlite3
import struct
import zlib

HERE = pathlib.Path(__file__).resolve().parent
DATABASE = HERE / "pc_games.db"
IMAGES = HERE.parents[3] / "stubs" / "servers" / "images"

# Values GameCatalogDatabase.validateDatabase compares as strings.
METADATA = [
    ("schema", "emucorep.pc-catalog.sqlite.v1"),
    ("source_sha256", "536dbb430be3bada99a99dbfb0dc3c60506b1539cdd3ed9d422062d40e8b19b3"),
    ("game_count", "58523"),
]

GENRES = ["Action", "Adventure", "Platformer", "Puzzle", "Racing", "Role-Playing", "Shooter",
          "Simulation", "Strategy"]

LANGUAGES = [("English", "English", "en"), ("German", "Deutsch", "de"), ("French", "Français", "fr"),
             ("Spanish", "Español", "es"), ("Japanese", "日本語", "ja"),
             ("Portuguese (Brazil)", "Português (Brasil)", "pt-BR")]

# title, release year, rating (0-100 or None), genres, description
GAMES = [
    ("Star Harbor", 2019, 84, "Strategy Simulation", "Build and defend a trading port at the edge of a crowded star lane."),
    ("Iron Valley", 2016, 78, "Strategy", "Run a frontier settlement while rival mining companies push into the valley."),
    ("Night Circuit", 2021, 81, "Racing", "Street races through a neon city whose routes change after midnight."),
    ("Desert Run", 2003, 69, "Racing Action", "Cross a dune sea in a patched-up buggy before the fuel runs dry."),
    ("Frost Keep", 2012, 74, "Role-Playing Adventure", "Hold a mountain fortress through a winter that will not end."),
    ("Sky Pilots", 1998, 72, "Simulation Action", "Fly mail planes and rescue missions over a chain of stormy islands."),
    ("Hollow Lantern", 2018, 88, "Adventure Puzzle", "A lamplighter follows a stolen flame through a sleeping town."),
    ("The Lost Tower of Emberfall", 2009, 86, "Role-Playing", "Climb a burning tower floor by floor with a party of exiles."),
    ("Shadows of the Iron Valley", 2022, 77, "Role-Playing Action", "A mercenary returns to the valley years after the mines fell silent."),
    ("Copper Gears", 2014, 70, "Puzzle", "Connect gears and belts to bring an old clock factory back to life."),
    ("Tidewater Tactics", 2020, 83, "Strategy", "Turn-based naval battles across shifting tides and sandbanks."),
    ("Moonlit Garden", 2023, 79, "Simulation Puzzle", "Tend a garden that only blooms at night."),
    ("Rust Belt Rally", 2001, 65, "Racing", "Rally stages through abandoned factories and frozen rivers."),
    ("Crimson Frontier", 1997, 80, "Strategy", "Real-time conquest of a red planet by three rival colonies."),
    ("Pixel Paladin", 2015, 76, "Platformer Action", "A tiny knight jumps and slashes through a castle of traps."),
    ("Deep Signal", 2017, 82, "Shooter Adventure", "Answer a distress call from a research station under the ice."),
    ("Glass Orchard", 2024, 87, "Adventure", "Explore an orchard of glass trees that remember every visitor."),
    ("Last Stop Station", 2011, 71, "Adventure", "Passengers stranded at a night train station share their secrets."),
    ("Thunder Ridge", 1999, 68, "Shooter", "Squad battles along a mountain ridge in the middle of a storm."),
    ("Cobalt Skies", 2008, 75, "Simulation", "Manage an airline from a single propeller plane to a fleet of jets."),
    ("Wandering Blades", 2019, 85, "Role-Playing Action", "A swordswoman travels from village to village, one duel at a time."),
    ("Quiet Lighthouse", 2021, 73, "Puzzle Adventure", "Restore a lighthouse and learn why its keeper left."),
    ("Brick City Builders", 2006, 77, "Simulation Strategy", "Plan streets, trams and parks for a growing brick city."),
    ("Velvet Heist", 2016, 80, "Action", "Plan and pull off robberies in a city of velvet-lined casinos."),
    ("Starfall Academy", 2022, 74, "Role-Playing Simulation", "A year at a school for young astronomers and their rivalries."),
    ("Granite Legion", 2004, 82, "Strategy", "Lead a stone-armoured legion through a long mountain campaign."),
    ("Lumen Drift", 2018, 78, "Racing", "Drift glowing hovercars along tracks made of light."),
    ("Mossy Kingdom", 2010, 83, "Platformer Adventure", "A snail prince crosses a kingdom overgrown with moss."),
    ("Rocket Courier", 2013, 67, "Action Platformer", "Deliver parcels by jetpack across a crowded skyline."),
    ("Echo Caverns", 1996, 71, "Adventure Puzzle", "Find the way out of caverns where every sound leaves a trace."),
    ("Harbor Lights", 2002, 64, "Adventure", "A detective story set in a fishing harbor on a foggy coast."),
    ("Star Harbor 2", 2024, None, "Strategy Simulation", "The trading port grows into a station that spans three star lanes."),
    ("Ironclad Sea", 2007, 79, "Strategy Simulation", "Build armoured steamships and command them in coastal wars."),
    ("Paper Planets", 2020, 81, "Puzzle Platformer", "Fold paper worlds to open paths between planets."),
    ("Orbit Miners", 2015, None, "Simulation", "Mine asteroids and keep a small crew alive in orbit."),
    ("Ghost Frequency", 2023, 76, "Adventure", "A radio host hears voices on a frequency nobody else can tune."),
    ("Sunken Archive", 2005, 84, "Role-Playing Adventure", "Dive into a drowned library to recover its last books."),
    ("Arcade Legends Collection", 1995, 70, "Action", "Twelve short arcade games in one cabinet-style collection."),
    ("Silent Meadow", 2000, 73, "Adventure", "Walk through a meadow village where time has stopped."),
    ("Blue Comet Express", 2017, 69, "Simulation", "Drive and run a passenger train line along the coast."),
    ("Lantern Bay Racers", 2010, 66, "Racing", "Boat races between the lanterns of a crowded bay."),
    ("Clockwork Owl", 2019, 80, "Puzzle Adventure", "A mechanical owl searches its maker's workshop for missing parts."),
    ("Canyon Echo", 1998, 62, "Shooter", "Hold a canyon pass against waves of raiders."),
    ("Marble Run Deluxe", 2012, 71, "Puzzle", "Build marble tracks that loop through a toy room."),
    ("Saltwind Sailors", 2016, 75, "Simulation Adventure", "Sail cargo between windy islands and keep the crew fed."),
    ("Emerald Warden", 2021, 83, "Role-Playing", "A forest guardian wakes to find the woods cut in half."),
    ("Turbo Tortoise", 2005, 60, "Racing Platformer", "A tortoise with a rocket shell races through garden courses."),
    ("Neon Alley Brawl", 2018, 72, "Action", "Fight through the alleys of a city that never switches off its signs."),
    ("Orchard Keeper", 2022, 78, "Simulation", "Grow an orchard through seasons of frost, drought and plenty."),
    ("Hidden Atlas", 2014, 81, "Adventure Puzzle", "Redraw a map whose countries move when no one is looking."),
    ("Cinder Knights", 2008, 76, "Role-Playing Action", "Knights of a burnt kingdom ride out to rekindle its beacons."),
    ("Skyline Sprint", 2023, 70, "Platformer", "Run across rooftops before the city's lights go out."),
    ("Polar Outpost", 2011, 73, "Simulation", "Keep a research outpost running through the polar night."),
    ("Riverboat Gambit", 2003, 67, "Adventure", "Card games and con artists on a paddle steamer heading south."),
    ("Laser Lagoon", 1997, 63, "Shooter Action", "Defend a tropical lagoon from robot invaders."),
    ("Tin Soldier", 2015, 74, "Platformer Action", "A wind-up soldier marches through a house full of toys."),
    ("Aurora Drifters", 2020, 79, "Racing", "Glide sleds along tracks lit by the northern lights."),
    ("Whispering Library", 2009, 82, "Adventure Puzzle", "Books in a library whisper clues to a missing librarian."),
    ("Meteor Miners", 2002, 65, "Action Simulation", "Mine falling meteors before they hit the colony."),
    ("Garden of Gears", 2024, 77, "Puzzle", "Grow mechanical flowers by fitting gears in the right order."),
    ("Harvest Moonrise", 2013, 72, "Simulation Role-Playing", "Run a farm in a valley where the moon rises twice."),
    ("Ember Trail", 2017, 80, "Action Adventure", "Carry the last ember across a frozen land to relight the hearth."),
    ("Stormbreaker Squadron", 2006, 69, "Shooter Simulation", "Fly through storms to stop a sky pirate armada."),
    ("Pebble Quest", 2000, 61, "Adventure", "A pebble rolls downhill towards the sea and meets the river's folk."),
]

SCREENSHOT_COUNTS = {1: 3, 2: 2, 7: 3, 8: 2, 21: 2}
VIDEO_GAMES = [1, 3, 7, 8, 9, 11, 17, 21]


def normalize(title):
    return " ".join("".join(c if c.isalnum() else " " for c in title.lower()).split())


def png(width, height, rgb):
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    rows = (b"\0" + bytes(rgb) * width) * height
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b""))


def colour(index, saturation, value):
    return [round(c * 255) for c in colorsys.hsv_to_rgb(index * 0.618034 % 1.0, saturation, value)]


def main():
    DATABASE.unlink(missing_ok=True)
    IMAGES.mkdir(parents=True, exist_ok=True)
    db = sqlite3.connect(DATABASE)
    db.executescript("""
        PRAGMA user_version = 1;
        CREATE TABLE catalog_metadata (key TEXT PRIMARY KEY, value TEXT NOT NULL);
        CREATE TABLE games (id INTEGER PRIMARY KEY, title TEXT NOT NULL, normalized_title TEXT NOT NULL,
            release_year INTEGER, rating INTEGER, cover_image_id TEXT, description TEXT);
        CREATE VIRTUAL TABLE game_search USING fts4(normalized_title);
        CREATE TABLE genres (id INTEGER PRIMARY KEY, name TEXT NOT NULL, slug TEXT NOT NULL);
        CREATE TABLE game_genres (game_id INTEGER NOT NULL, genre_id INTEGER NOT NULL);
        CREATE TABLE game_screenshots (game_id INTEGER NOT NULL, image_id TEXT NOT NULL, position INTEGER NOT NULL);
        CREATE TABLE game_videos (game_id INTEGER NOT NULL, video_id TEXT NOT NULL, position INTEGER NOT NULL);
        CREATE TABLE languages (id INTEGER PRIMARY KEY, name TEXT NOT NULL, native_name TEXT NOT NULL,
            locale_tag TEXT NOT NULL);
        CREATE TABLE game_languages (game_id INTEGER NOT NULL, language_id INTEGER NOT NULL,
            language_type TEXT NOT NULL);
        CREATE TABLE game_store_links (game_id INTEGER NOT NULL, store TEXT NOT NULL, external_id TEXT NOT NULL);
    """)
    db.executemany("INSERT INTO catalog_metadata VALUES (?, ?)", METADATA)
    genre_ids = {name: number for number, name in enumerate(GENRES, 1)}
    db.executemany("INSERT INTO genres VALUES (?, ?, ?)", [(i, n, n.lower()) for n, i in genre_ids.items()])
    db.executemany("INSERT INTO languages VALUES (?, ?, ?, ?)", [(i, *row) for i, row in enumerate(LANGUAGES, 1)])
    for game_id, (title, year, rating, genres, description) in enumerate(GAMES, 1):
        cover = f"c{game_id:02d}"
        (IMAGES / f"{cover}.webp").write_bytes(png(120, 160, colour(game_id, 0.6, 0.85)))
        db.execute("INSERT INTO games VALUES (?, ?, ?, ?, ?, ?, ?)",
                   (game_id, title, normalize(title), year, rating, cover, description))
        db.execute("INSERT INTO game_search (docid, normalized_title) VALUES (?, ?)", (game_id, normalize(title)))
        for genre in genres.split():
            db.execute("INSERT INTO game_genres VALUES (?, ?)", (game_id, genre_ids[genre]))
        for position in range(SCREENSHOT_COUNTS.get(game_id, 0)):
            shot = f"s{game_id:02d}{position + 1}"
            (IMAGES / f"{shot}.webp").write_bytes(png(320, 180, colour(game_id * 5 + position, 0.45, 0.7)))
            db.execute("INSERT INTO game_screenshots VALUES (?, ?, ?)", (game_id, shot, position))
        if game_id in VIDEO_GAMES:
            db.execute("INSERT INTO game_videos VALUES (?, ?, 0)", (game_id, f"vx{game_id:02d}trailer"))
        languages = [("interface", 1), ("audio", 1), ("subtitles", 1)]
        languages += [("interface", 2 + game_id % 5), ("subtitles", 2 + (game_id + 2) % 5)]
        if game_id % 4 == 0:
            languages.append(("audio", 5))
        db.executemany("INSERT INTO game_languages VALUES (?, ?, ?)",
                       [(game_id, language, kind) for kind, language in dict.fromkeys(languages)])
        db.execute("INSERT INTO game_store_links VALUES (?, 'pixelmart', ?)", (game_id, str(410000 + game_id * 37)))
        if game_id % 3 == 0:
            db.execute("INSERT INTO game_store_links VALUES (?, 'questbay', ?)", (game_id, normalize(title).replace(" ", "-")))
    db.commit()
    db.close()


if __name__ == "__main__":
    main()
