package com.elvelix.madniqaida.madaniqaidahpro.youtube;

/** Lesson 17's video. */
public class Lesson17_Youtube extends YoutubeLesson {
}
