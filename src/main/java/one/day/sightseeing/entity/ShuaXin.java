package one.day.sightseeing.entity;

/**
 * Posted when a travel note was saved, so the notes tab reloads.
 */
public class ShuaXin {
}
