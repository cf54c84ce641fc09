package unnamed;

/**
 * The aspect ratio a game's picture is shown in, chosen per game ("aspect_ratio") and in the session
 * menu: automatic, 4:3, 16:9 or stretched to the screen. Declaration order fixes the ordinals the
 * aspect labels switch on.
 */
public enum AspectRatio {
    Automatic,
    Ratio4By3,
    Ratio16By9,
    Stretch
}
