/*
 * Builds a fixed, in-memory guide. The constructor fills descs with eleven text bodies, then wraps
 * each one in a GuideItem, so guids ends up with eleven entries whose Desc comes from descs by
 * position. Both lists are public and mutable, so callers read entries straight from guids, and a
 * change made to either list is seen by every holder of the same GuideData. Nothing is loaded from
 * storage or network, and every new instance rebuilds both lists from the literals below.
 */
package com.open.vigovideoguide.Content;

import java.util.ArrayList;

public class GuideData {
    /**
     * Ordered guide entries, where index i holds the title chosen for descs.get(i); for example,
     * entry 3 ("Channels") carries the numbered channel list. It is initialized at its
     * declaration, so it already exists when the constructor body appends to it.
     */
    public ArrayList<GuideItem> guids=new ArrayList<>();
    /**
     * Text bodies in the order they are paired with titles. Only the constructor fills this list,
     * and it must end with at least eleven entries because guids reads indices 0 through 10.
     */
    public ArrayList<String>descs;
    /**
     * Order matters here: every descs.add runs before any guids.add, because each GuideItem is
     * handed descs.get(i) when it is built. Moving a guids.add above its matching descs.add would
     * throw IndexOutOfBoundsException.
     */
    public GuideData()
    {
        descs=new ArrayList<>();
        // Two literals are joined with "+". The first ends in "Tips" and the second begins with a
        // space, so the joined text reads "...Tips Vigo Video..." with a single space between
        // them.
        descs.add("  Welcome to Free Vigo Video Tips"+" Vigo Video show is accessible in all the world, and has more than 28,000 hours of video content that incorporates appears from channels like MTV, Nickelodeon and Colors.");
        descs.add(" Vigo Video is an Indian subscription video on demand (SVOD) service. Launched in March 2016, forms the online arm of Viacom 18. It is Viacom18's advertising-led video-on-demand platform that is available as an app for iOS, Kaios (Jiophone) and Android users, and a website for desktop consumption. Vigo Video is available only in India, and hosts over 40,000 hours of video content that includes shows from channels like MTV, Nickelodeon and Colors. Content is also available in multiple languages like Kannada, Marathi, Bengali, Gujarati and Tamil.");
        descs.add(" Vigo Video has content from Colors TV, MTV India, Nickelodeon India and other Viacom 18 owned television channels. It also hosts many Bollywood films for streaming. It has produced several 'Vigo Video Original' shows for streaming as well. In the children's segment, it is working on shows in Malayalam and Telugu.");
        // The body is built from "\n"-terminated literals, giving one numbered line per channel
        // from 1 to 25. The trailing "\n" plus the empty literal leave a blank line at the end.
        descs.add("Following are the channels owned\n" +
                "by Viacom 18:\n" +
                "1. Colors Hindi\n" +
                "2. MTV\n" +
                "3. Vigo Video Originals\n" +
                "4. Nickelodeon\n" +
                "5. Vhi\n" +
                "6. Colors Infinity\n" +
                "7. MTV Beats\n" +
                "8. Colors Telugu\n" +
                "9. Colors Kannada\n" +
                "10. Colors SUPER\n" +
                "11. Colors Tamil\n" +
                "12. Colors Marathi\n" +
                "13. Colors Bangla\n" +
                "14. Colors Gujarathi\n" +
                "15. CNN-News18\n" +
                "16. Firstpost\n" +
                "17. News18 India\n" +
                "18. News18 Bangla\n" +
                "19. News18 Gujarati\n" +
                "20. News18 UP Uttarakhand\n" +
                "21. News18 MP Chhattisgarh\n" +
                "22. News18 Rajasthan\n" +
                "23. News18 Bihar Jharkhand\n" +
                "24. Vigo Video eSports\n" +
                "25. VICE\n" +
                "\n"+"");
        // The body starts with "\n", so it opens with an empty line before the indented heading.
        // The last item has no trailing newline.
        descs.add("\n"+"  Following are the shows only hosted\n" +
                "by Vigo Video:\n" +
                "1. Chinese Bhasads\n" +
                "2. Soadies\n" +
                "3. Sinskaari\n" +
                "4. Badman\n" +
                "5. Shaadi Boys\n" +
                "6. It's Not That Simple\n" +
                "7. Untag\n" +
                "8. Yo Ke Hua Bro\n" +
                "9. Time Out\n" +
                "10. Silsila Badalte Rishton Ka\n" +
                "11. Stupid Man Smart Phone\n" +
                "12. Feet Up With The Stars\n" +
                "13. Shortcuts\n" +
                "14. Its Not That Simple\n" +
                "15. Fuh Se Fantasy");
        // Some "+" joins have no newline between them. The "7800/Year" sentence runs straight into
        // " Vigo Video Kids Member Privileges:", and item 3 runs into " Know more about Vigo Video
        // Kids", so each pair stays on one line.
        descs.add("  All New Vigo Video Kids!\n" +
                "Subscribe to enjoy your favorite toon shows, best e-books, handpicked audio stories and fun quizzes, all at one place! Subscribe at 7800/Year"+" Vigo Video Kids Member Privileges:\n" +
                "1. An ad free, safe and secure environment for your kids to have fun and learn\n" +
                "2. Access to world class kids shows, books, stories & games curated by experts \n" +
                "3. Enjoy Vigo Video Kids on your mobile, tablet and TV."+" Know more about Vigo Video Kids"+"\n" +
                "1. 5000+ hours of popular Indian and International shows across 200+ toons\n" +
                "2. 500+ best-selling children's books from the world's top authors\n" +
                "3. To a handpicked library of 150+ audio stories to fire up your child's imagination\n" +
                "4. With 5000+ exciting educational quizzes and make learning fun for your child\n" +
                "5. Track the skills that your child is developing while also supervising their activities on the app, through the dedicated Parent Zone. ");
        // Stored at index 6 and paired with the "Platform" title below.
        descs.add("What’s the catch? Well,\n" +
                " Vigo Video is an ad-supported platform,\n" +
                " which means you’ll have to deal with the occasional advertisement popping up during your binge-watch sessions. Ads can be annoying, but they’re a small price to pay for access to Vigo Video’s impressive content catalogue\n");
        // Stored at index 7 and paired with "Compatibility".
        descs.add("Unlike rivals like Netflix and Amazon, which are available on everything from computers to game consoles, Vigo Video keeps things simple. Users can access the platform via the web using a laptop or PC, or download the Vigo Video app on their mobile device (smartphone or tablet) from the App Store or Google Play. On the same note, the service is available on the big screen as well, so you can watch your favourite shows and movies in style. You can use Chromecast or Fire TV to access Vigo Video content on your television. The list of compatible devices is expected to grow in the future, with Vigo Video currently working on developing apps for Windows phones, Apple TV and Android TV.\n");
        // Stored at index 8. The line breaks are part of the string itself rather than left to
        // whatever view displays it.
        descs.add("   Watch live Vigo Video show TV on your\n" +
                "device! This Mobile TV app loads a\n" +
                "database of TV channels compatible\n" +
                "with your mobile device. Simply\n" +
                "choose a TV channel, click play icon\n" +
                "and watch TV wherever you are\n" +
                "whenever you want for free!\n" +
                "Guide for Vigo Video show tv Channels App\n" +
                "provides you a more than list of all Jio\n" +
                "tv live Channels with Channel Number,\n" +
                "Jio TV allows you to watch Live TV\n" +
                "channels & past 7 days programs on\n" +
                "any device, any time.\n" +
                "We have got all your favourite\n" +
                "channels : Colors, Star TV, Star Plus,\n" +
                "Star Sports, Star Movies Select, Life\n" +
                "OK, Movies OK,\n" +
                "Asianet, Suvarna, Sony Sab, Sony\n" +
                "MAX, Sony MIX, Sony Pal, Sony ESPN,\n" +
                "Sony Six, Zee TV, & TV, Ten Golf, Sun\n" +
                "TV, Surya TV, Kiran TV, Gemini TV,\n" +
                "ETV, News 18, Discovery, Animal\n" +
                "Planet, TLC, Aaj Tak, Headlines\n" +
                "Today, NDTV, ABP News, Star Jalsha,\n" +
                "Star Pravah, K TV, Pogo, Nick, onam\n" +
                "programmes\n" +
                "Cartoon Network, Toonami, MTV,\n" +
                "Food Food, Raj TV, PTC and many\n" +
                "more channels.");
        // Stored at index 9. The show list and the app description are one string, with no blank
        // line between "Agnisakshi" and the sentence after it.
        descs.add(" All Shows\n" +
                "1760 Saasumaa\n" +
                "1760 Sasubai\n" +
                "2MAD\n" +
                "Aa Family Comedy Che\n" +
                "Aaj Kay Special\n" +
                "Aali Lahar Kela Kahar\n" +
                "Aamchya Gharaat Sunbai Jorat\n" +
                "Aawaz\n" +
                "Abbulish\n" +
                "Agnisakshi\n" +
                "Live Vigo Video show Tv Guide is a tutorial\n" +
                "and guide application that teach you\n" +
                "how to Watch Live TV, Movies, Live ISL\n" +
                "channels, Live big boss, Kids Shows,\n" +
                "News, Comedy Clips, Catch-up,\n" +
                "Video on Demand (VOD), Originals,\n" +
                "Music and much more in all different\n" +
                "languages - English, Arabic, French,\n" +
                "Spanish, Russian, Japanese, Korean,\n" +
                "Chinese, Urdu, Hindi, Tamil, Telugu,\n" +
                "Malayalam and Kannada. View it\n" +
                "anytime, anywhere on your Anroid\n" +
                "Mobile.\n" +
                "Note (Make sure you have the\n" +
                "following for the working of this app):\n" +
                "- Active internet connection\n" +
                "- External video player to watch live streams.");
        // Stored at index 10, the last body. It must stay at this position because guids reads
        // descs.get(10).
        descs.add("Music:\n" +
                "Music lovers rejoice: Watch MTV\n" +
                "Unplugged, Coke Studio, Rising Star\n" +
                "and more!\n" +
                "Regional TV Shows:\n" +
                "Fans can enjoy regional favourites like\n" +
                "Color's Kannada's Agnisakshi, Radha\n" +
                "Ramana, Seetha Vallabha, Lakshmi\n" +
                "Baramma, Mangala Gowri Maduve,\n" +
                "Maja Talkies S02; Colors Marathi's\n" +
                "Bigg Boss Marathi, He Mann Baware,\n" +
                "Ghadge & Suun; Colors Gujarati's\n" +
                "Rasoi Show, Savaaj; Colors Bangla's\n" +
                "Resham Jhanpi and Ki Kore Toke\n" +
                "Bolbo\n" +
                "Extras and Exclusive content:\n" +
                "Besides full episodes, Vigo Video has\n" +
                "short-format entertainment which in-\n" +
                "clude mini clips, promos, mashups &\n" +
                "playlists, music videos, etc. A special\n" +
                "version of this is Unseen Undekha - a\n" +
                "collection of behind-the-scenes clips\n" +
                "from reality shows like Roadies, Bigg\n" +
                "Boss and other reality shows released\n" +
                "exclusively.");

        // Each title is paired by hand with the descs entry at the same index, and every
        // SecondeTitle is the empty string. Inserting a new body in the middle of descs would
        // shift every later pairing by one.
        guids.add(new GuideItem("Welcome to Free Vigo Video", "", descs.get(0)));
        guids.add(new GuideItem("Introduction", "", descs.get(1)));
        guids.add(new GuideItem("Programming", "", descs.get(2)));
        guids.add(new GuideItem("Channels", "", descs.get(3)));
        guids.add(new GuideItem("Vigo Video Originals", "", descs.get(4)));
        guids.add(new GuideItem("Vigo Video Fun", "", descs.get(5)));
        guids.add(new GuideItem("Platform", "", descs.get(6)));
        guids.add(new GuideItem("Compatibility", "", descs.get(7)));
        // The last three entries share a title prefix and differ only by their trailing number.
        // They map to descs indices 8, 9 and 10 in that order.
        guids.add(new GuideItem("Vigo Video:  Free 2020  1", "", descs.get(8)));
        guids.add(new GuideItem("Vigo Video: Free 2020  2", "", descs.get(9)));
        guids.add(new GuideItem("Vigo Video: Free 2020  3", "", descs.get(10)));
    }
}
