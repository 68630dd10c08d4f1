/*
 * Converts DTOs one at a time; list mapping reuses the single-item map.
 */
package common.mappers

interface DtoMapper<T, V> {
    fun map(dto: T): V

    fun map(dtos: List<T>): List<V> = dtos.map { dto -> map(dto) }
}
